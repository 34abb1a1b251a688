/*
 * Checks reward video: ready state across load, show and destroy, the order of callbacks, which
 * user a reward goes to, and how a callback handed in twice is wrapped. setUp starts the SDK,
 * hands in all six callbacks and creates placement r1. tearDown resets the SDK.
 */
package uts.sdk.modules.mokoTakuad

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RewardVideoJobsTest {
  private val calls = Calls()

  @Before
  fun setUp() {
    initSDKWithConfigByJs("app", "key")
    setRewardVideoCallbacksByJs(
      calls.callback("onPlayStart"), calls.callback("onPlayEnd"), calls.callback("onPlayFailed"),
      calls.callback("onClosed"), calls.callback("onClicked"), calls.callback("onRewarded")
    )
    initRewardVideoByJs("r1", "scenario")
  }

  @After
  fun tearDown() = resetSdk()

  @Test
  fun loadedRewardVideoShowsOnceWithItsCallbacksInOrder() {
    loadRewardVideoByJs("u1", "d1")
    assertTrue(isRewardVideoReadyByJs())
    assertTrue(showRewardVideoByJs())
    assertEquals(listOf("onPlayStart", "onPlayEnd", "onRewarded", "onClosed"), calls.seen)
    assertFalse(isRewardVideoReadyByJs())
  }

  @Test
  fun showingARewardVideoThatIsNotLoadedFailsWithAReason() {
    assertFalse(showRewardVideoByJs())
    assertEquals(listOf("onPlayFailed:reward video not ready"), calls.seen)
  }

  @Test
  fun rewardGoesToTheLoadsUserElseToTheSetUser() {
    // Debug mode makes each event log, and that log is the only place where the rewarded user can
    // be seen.
    setDebugModeByJs(true)
    setUserInfoByJs("u1", "d1")
    loadRewardVideoByJs(null, null)
    // The load names no user, so the reward goes to the user from setUserInfoByJs: u1 with d1.
    assertTrue(printed { showRewardVideoByJs() }.contains("onRewarded userId: u1 userData: d1"))
    loadRewardVideoByJs("u9", "d9")
    // A user handed to the load wins over the set one, giving u9 with d9.
    assertTrue(printed { showRewardVideoByJs() }.contains("onRewarded userId: u9 userData: d9"))
    // A new set user replaces both values, so the null userData is logged as null and not as the
    // earlier d1.
    setUserInfo("u2", null)
    loadRewardVideoByJs(null, null)
    assertTrue(printed { showRewardVideoByJs() }.contains("onRewarded userId: u2 userData: null"))
  }

  @Test
  fun destroyedRewardVideoIsNotReadyAndDoesNotShow() {
    loadRewardVideoByJs(null, null)
    destroyRewardVideoByJs()
    assertFalse(isRewardVideoReadyByJs())
    assertFalse(showRewardVideoByJs())
  }

  @Test
  fun aCallbackHandedInAgainKeepsItsWrapperAndANullOneFiresNothing() {
    val onPlayStart = calls.callback("onPlayStart")
    setRewardVideoCallbacksByJs(onPlayStart, null, null, null, null, null)
    // The first hand-in stores a wrapper in fnJS, and handing the same callback in again must
    // reuse that object rather than build another.
    val wrapper = onPlayStart.fnJS
    assertNotNull(wrapper)
    setRewardVideoCallbacksByJs(onPlayStart, null, null, null, null, null)
    assertSame(wrapper, onPlayStart.fnJS)
    loadRewardVideoByJs(null, null)
    assertTrue(showRewardVideoByJs())
    // The five nulls replace setUp's callbacks and fire nothing, so only onPlayStart is recorded.
    assertEquals(listOf("onPlayStart"), calls.seen)
  }
}
