/*
 * Checks SDK start-up and logging: which init call starts the SDK, that a blank appId or appKey is
 * only logged, that debug mode turns ad-event logs on and off, and the version string. printed
 * captures standard output and error so that log lines can be matched. tearDown resets the SDK.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkJobsTest {
  @After
  fun tearDown() = resetSdk()

  @Test
  fun initSDKOnlyLogsAndInitSDKWithConfigStartsTheSdk() {
    assertTrue(printed { initSDKByJs() }.contains("initSDK~"))
    assertFalse(isSDKInitializedByJs())
    initSDKWithConfigByJs("app", "key")
    assertTrue(isSDKInitializedByJs())
    assertTrue(isSDKStartedByJs())
  }

  @Test
  fun blankAppIdOrAppKeyIsLoggedAndStartsNothing() {
    val log = printed {
      initSDKWithConfigByJs(" ", "key")
      initSDKWithConfigByJs("app", "")
    }
    // Each blank call must log exactly one failure line and leave the SDK not started. A single
    // space counts as blank.
    assertEquals(2, log.lines().count { it.startsWith("🔴[takuad android] SDK初始化失败:") })
    assertFalse(isSDKInitializedByJs())
    assertFalse(isSDKStartedByJs())
  }

  @Test
  fun debugModeLogsEachAdEventWhileOn() {
    initSDKWithConfigByJs("app", "key")
    initInterstitialByJs("i1", null)
    setDebugModeByJs(true)
    loadInterstitialByJs()
    assertTrue(printed { showInterstitialByJs() }.contains("[Takuad] interstitial i1 onShow"))
    setDebugModeByJs(false)
    loadInterstitialByJs()
    // With debug mode off, no line starts with the [Takuad] tag at all.
    assertFalse(printed { showInterstitialByJs() }.contains("[Takuad]"))
  }

  @Test
  fun getSDKVersionReturnsTheSdksVersion() {
    assertEquals(Takuad.getSDKVersion(), getSDKVersionByJs())
  }
}
