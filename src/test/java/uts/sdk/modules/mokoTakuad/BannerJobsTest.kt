/*
 * Checks the banner through its script-facing calls, with each callback recorded by Calls in
 * firing order. setUp hands all six banner callbacks in before each test, and tearDown clears
 * Takuad's state with resetSdk. Every test therefore starts with the SDK not started and no
 * banner, so loadedBanner must start the SDK before it builds and loads one.
 */
package uts.sdk.modules.mokoTakuad

import android.os.Looper
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BannerJobsTest {
  private val calls = Calls()

  @Before
  fun setUp() {
    setBannerCallbacksByJs(
      calls.callback("onLoaded"), calls.callback("onShow"), calls.callback("onClicked"),
      calls.callback("onClosed"), calls.callback("onAutoRefreshed"), calls.callback("onAutoRefreshFail")
    )
  }

  @After
  fun tearDown() = resetSdk()

  /**
   * Starts the SDK first, because a load with the SDK not started only reports onAutoRefreshFail
   * and leaves the banner not ready, as a test below checks.
   */
  private fun loadedBanner(width: Number?, height: Number?): View {
    initSDKWithConfigByJs("app", "key")
    val view = initBannerByJs("b1", "scenario", width, height) as View
    loadBannerByJs()
    return view
  }

  @Test
  fun bannerLoadsRefreshesShowsInAPageAndTakesClicks() {
    val page = page()
    val view = loadedBanner(320, 50)
    assertTrue(isBannerReadyByJs())
    // A second load of a banner that is already ready counts as a refresh, so it adds
    // onAutoRefreshed and not another onLoaded.
    loadBannerByJs()
    assertSame(view, getBannerViewByJs())
    page.addView(view)
    // Width and height are only set once the main looper runs layout, and onShow comes once the
    // banner is attached to the page's window.
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(320, view.width)
    assertEquals(50, view.height)
    view.performClick()
    // Traced: the first load gives onLoaded, the reload gives onAutoRefreshed, attaching gives
    // onShow and the click gives onClicked.
    assertEquals(listOf("onLoaded", "onAutoRefreshed", "onShow", "onClicked"), calls.seen)
  }

  @Test
  fun bannerWithoutWidthAndHeightFillsThePage() {
    val page = page()
    // Null width and height are expected to give a banner that matches its parent on both sides.
    page.addView(loadedBanner(null, null))
    shadowOf(Looper.getMainLooper()).idle()
    val view = getBannerViewByJs() as View
    // Rules out a pass where the page and the banner both measure 0.
    assertTrue(page.width > 0 && page.height > 0)
    assertEquals(page.width, view.width)
    assertEquals(page.height, view.height)
  }

  @Test
  fun bannerTakesScriptNumbersAsWidthAndHeight() {
    val page = page()
    // Script numbers arrive as Doubles, and 320.0 must give the same 320 px width as the Int 320.
    page.addView(loadedBanner(320.0, 50.0))
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(320, (getBannerViewByJs() as View).width)
  }

  @Test
  fun bannerViewIsNullBeforeInitAndLoadingBeforeTheSdkStartsFails() {
    assertNull(getBannerViewByJs())
    initBannerByJs("b1", null, 320, 50)
    loadBannerByJs()
    // With the SDK not started, the reason comes as the argument of onAutoRefreshFail, and no
    // onLoaded fires.
    assertEquals(listOf("onAutoRefreshFail:SDK not started"), calls.seen)
    assertFalse(isBannerReadyByJs())
  }

  @Test
  fun removedBannerLeavesItsPageStaysLoadedAndCanGoBack() {
    val page = page()
    val view = loadedBanner(320, 50)
    page.addView(view)
    // Removing only detaches the view: it stays the banner and stays ready, so the same View can
    // be added to a page again.
    removeBannerFromParentByJs()
    assertNull(view.parent)
    assertTrue(isBannerReadyByJs())
    page.addView(view)
    assertSame(page, view.parent)
  }

  @Test
  fun destroyedBannerLeavesItsPageAndIsForgotten() {
    val page = page()
    val view = loadedBanner(320, 50)
    page.addView(view)
    destroyBannerByJs()
    assertNull(view.parent)
    // Destroy removes the view and then fires onClosed, so onClosed is the last call seen.
    assertEquals("onClosed", calls.seen.last())
    assertNull(getBannerViewByJs())
    assertFalse(isBannerReadyByJs())
  }
}
