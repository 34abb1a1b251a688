/*
 * Checks the interstitial's ready state across load, show and destroy. setUp starts the SDK, hands
 * in the six callbacks and creates placement i1 before each test, so a test only has to load;
 * tearDown resets the SDK.
 */
package uts.sdk.modules.mokoTakuad

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InterstitialJobsTest {
  private val calls = Calls()

  @Before
  fun setUp() {
    initSDKWithConfigByJs("app", "key")
    setInterstitialCallbacksByJs(
      calls.callback("onShow"), calls.callback("onVideoStart"), calls.callback("onVideoEnd"),
      calls.callback("onVideoError"), calls.callback("onClosed"), calls.callback("onClicked")
    )
    initInterstitialByJs("i1", "scenario")
  }

  @After
  fun tearDown() = resetSdk()

  @Test
  fun loadedInterstitialShowsOnceWithItsCallbacksInOrder() {
    loadInterstitialByJs()
    assertTrue(isInterstitialReadyByJs())
    assertTrue(showInterstitialByJs())
    assertEquals(listOf("onShow", "onVideoStart", "onVideoEnd", "onClosed"), calls.seen)
    // One show uses up a load, so a second show needs another load.
    assertFalse(isInterstitialReadyByJs())
  }

  @Test
  fun showingAnInterstitialThatIsNotLoadedFailsWithAReason() {
    assertFalse(showInterstitialByJs())
    // The reason arrives as the argument of onVideoError and is recorded as name:arg.
    assertEquals(listOf("onVideoError:interstitial not ready"), calls.seen)
  }

  @Test
  fun destroyedInterstitialIsNotReadyAndDoesNotShow() {
    loadInterstitialByJs()
    destroyInterstitialByJs()
    assertFalse(isInterstitialReadyByJs())
    assertFalse(showInterstitialByJs())
  }
}
