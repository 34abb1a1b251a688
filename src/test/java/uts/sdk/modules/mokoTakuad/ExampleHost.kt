/*
 * Walks through every ad kind in the order an app would use them: start the SDK, then reward
 * video, interstitial, banner and splash. Each kind gets its callbacks before it is created. No
 * reset runs between the steps, so each kind runs on the SDK started at the top. Nothing is
 * asserted; the output shows each result between the callbacks it set off.
 */
package uts.sdk.modules.mokoTakuad

import android.view.View
import io.dcloud.uts.UTSCallback
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The host's part, as an app's JavaScript on the uni-app runtime does it: it calls the module's ByJs
// entries and prints each call with its result, and the callbacks as they fire. Left out of the
// default test run; start it with `mvn -B test -Dtest=ExampleHost`.
@RunWith(RobolectricTestRunner::class)
class ExampleHost {
  /**
   * Prints the callback's arguments when it fires; a failure callback shows its reason as its one
   * argument.
   */
  private fun js(name: String) = object : UTSCallback() {
    override fun invoke(vararg args: Any?) = println("  callback $name(${args.joinToString()})")
  }

  /**
   * Generic, so that a result such as the banner View can still be used after it is printed.
   */
  private fun <T> call(name: String, block: () -> T): T {
    println("> $name")
    val result = block()
    println("  = $result")
    return result
  }

  @Test
  fun run() {
    val page = page()
    // On its own this call does not start the SDK, as SdkJobsTest checks; the next call is the one
    // that starts it.
    call("initSDKByJs()") { initSDKByJs() }
    call("initSDKWithConfigByJs(\"demo-app\", \"demo-key\")") { initSDKWithConfigByJs("demo-app", "demo-key") }
    call("isSDKStartedByJs()") { isSDKStartedByJs() }
    call("getSDKVersionByJs()") { getSDKVersionByJs() }
    call("setDebugModeByJs(true)") { setDebugModeByJs(true) }

    call("setRewardVideoCallbacksByJs(...)") {
      setRewardVideoCallbacksByJs(js("onPlayStart"), js("onPlayEnd"), js("onPlayFailed"), js("onClosed"), js("onClicked"), js("onRewarded"))
    }
    call("initRewardVideoByJs(\"reward-1\", null)") { initRewardVideoByJs("reward-1", null) }
    call("setUserInfoByJs(\"user-1\", \"level=3\")") { setUserInfoByJs("user-1", "level=3") }
    // With null user and data, the reward goes to the user set on the line before.
    call("loadRewardVideoByJs(null, null)") { loadRewardVideoByJs(null, null) }
    call("showRewardVideoByJs()") { showRewardVideoByJs() }
    // The first show used up the load, so this second show returns false and fires onPlayFailed
    // with its reason.
    call("showRewardVideoByJs()") { showRewardVideoByJs() }

    call("setInterstitialCallbacksByJs(...)") {
      setInterstitialCallbacksByJs(js("onShow"), js("onVideoStart"), js("onVideoEnd"), js("onVideoError"), js("onClosed"), js("onClicked"))
    }
    call("initInterstitialByJs(\"interstitial-1\", null)") { initInterstitialByJs("interstitial-1", null) }
    call("loadInterstitialByJs()") { loadInterstitialByJs() }
    call("showInterstitialByJs()") { showInterstitialByJs() }

    call("setBannerCallbacksByJs(...)") {
      setBannerCallbacksByJs(js("onLoaded"), js("onShow"), js("onClicked"), js("onClosed"), js("onAutoRefreshed"), js("onAutoRefreshFail"))
    }
    // Cast to View so that it can be added to the page and clicked below.
    val banner = call("initBannerByJs(\"banner-1\", null, 320, 50)") { initBannerByJs("banner-1", null, 320, 50) } as View
    call("loadBannerByJs()") { loadBannerByJs() }
    call("page.addView(banner)") { page.addView(banner) }
    call("banner.performClick()") { banner.performClick() }
    // Destroy takes the banner out of the page and fires onClosed.
    call("destroyBannerByJs()") { destroyBannerByJs() }

    call("initAndLoadSplashByJs(\"splash-1\", null, null)") { initAndLoadSplashByJs("splash-1", null, null) }
    call("showSplashByJs(page, true)") { showSplashByJs(page, true) }
    call("debugSplashContainerByJs()") { debugSplashContainerByJs() }
    call("closeSplashByJs()") { closeSplashByJs() }
    // After the close, the container is still remembered, so this log shows the same page with the
    // splash no longer in it.
    call("debugSplashContainerByJs()") { debugSplashContainerByJs() }
  }
}
