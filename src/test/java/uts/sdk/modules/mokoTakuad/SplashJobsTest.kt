/*
 * Checks the splash: loading with different timeout values, the cases where showing is refused,
 * and how show, close and destroy change the page's children. setUp starts the SDK and makes a
 * fresh page for each test. shownSplash loads with a timeout of 3000 and shows into that page in
 * the foreground.
 */
package uts.sdk.modules.mokoTakuad

import android.os.Looper
import android.widget.FrameLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashJobsTest {
  private lateinit var page: FrameLayout

  @Before
  fun setUp() {
    initSDKWithConfigByJs("app", "key")
    page = page()
  }

  @After
  fun tearDown() = resetSdk()

  private fun shownSplash() {
    initAndLoadSplashByJs("s1", "scenario", 3000)
    assertTrue(isSplashReadyByJs())
    assertTrue(showSplashByJs(page, true))
  }

  @Test
  fun loadedSplashShowsInItsContainer() {
    shownSplash()
    assertEquals(1, page.childCount)
  }

  @Test
  fun nullTimeoutLoadsWithTheDefault() {
    // A null timeout must be replaced by a positive default, because Takuad treats a timeout of 0
    // or less as already run out.
    initAndLoadSplashByJs("s1", null, null)
    assertTrue(isSplashReadyByJs())
  }

  @Test
  fun scriptNumberTimeoutLoads() {
    initAndLoadSplashByJs("s1", null, 3000.0)
    assertTrue(isSplashReadyByJs())
  }

  @Test
  fun splashIsNotShownWithoutAViewGroupAReadyAdOrTheForeground() {
    // Refused first because nothing is loaded. After the load, it is refused when the container is
    // null, when it is a String rather than a ViewGroup, and when the app is not in the
    // foreground. None of these adds a child.
    assertFalse(showSplashByJs(page, true))
    initAndLoadSplashByJs("s1", null, 3000)
    assertFalse(showSplashByJs(null, true))
    assertFalse(showSplashByJs("page", true))
    assertFalse(showSplashByJs(page, false))
    assertEquals(0, page.childCount)
  }

  @Test
  fun closedSplashLeavesItsContainer() {
    shownSplash()
    closeSplashByJs()
    assertEquals(0, page.childCount)
  }

  @Test
  fun destroyedSplashIsClosedAndNotReady() {
    shownSplash()
    // Loading again leaves the shown splash in the page, so destroy must still remove it.
    initAndLoadSplashByJs("s1", null, 3000)
    destroySplashByJs()
    assertEquals(0, page.childCount)
    assertFalse(isSplashReadyByJs())
  }

  @Test
  fun debugSplashContainerLogsTheContainer() {
    shownSplash()
    // Layout must run so that the logged size is the page's real, nonzero size.
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(page.width > 0)
    val log = printed { debugSplashContainerByJs() }
    assertTrue(log, log.contains("android.widget.FrameLayout size: ${page.width}x${page.height} children: 1 splash view in it: true"))
  }
}
