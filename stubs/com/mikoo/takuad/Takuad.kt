// Stand-in for the ad SDK (com.mikoo.takuad.Takuad), which no registry serves: it keeps real state and
// fires the callbacks that it was handed at once, on the calling thread. No network, no real ads.
package com.mikoo.takuad

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import io.dcloud.uts.console

object Takuad {
  private var initialized = false
  private var started = false
  private var debug = false
  private var userId: String? = null
  private var userData: String? = null

  private var rewardPlacement: String? = null
  private var rewardReady = false
  private var rewardUserId: String? = null
  private var rewardUserData: String? = null
  private var onPlayStart: (() -> Unit)? = null
  private var onPlayEnd: (() -> Unit)? = null
  private var onPlayFailed: ((String) -> Unit)? = null
  private var onRewardClosed: (() -> Unit)? = null
  private var onRewardClicked: (() -> Unit)? = null
  private var onRewarded: (() -> Unit)? = null

  private var interstitialPlacement: String? = null
  private var interstitialReady = false
  private var onInterstitialShow: (() -> Unit)? = null
  private var onVideoStart: (() -> Unit)? = null
  private var onVideoEnd: (() -> Unit)? = null
  private var onVideoError: ((String) -> Unit)? = null
  private var onInterstitialClosed: (() -> Unit)? = null
  private var onInterstitialClicked: (() -> Unit)? = null

  private var bannerPlacement: String? = null
  private var bannerView: View? = null
  private var bannerReady = false
  private var onBannerLoaded: (() -> Unit)? = null
  private var onBannerShow: (() -> Unit)? = null
  private var onBannerClicked: (() -> Unit)? = null
  private var onBannerClosed: (() -> Unit)? = null
  private var onAutoRefreshed: (() -> Unit)? = null
  private var onAutoRefreshFail: ((String) -> Unit)? = null

  private var splashPlacement: String? = null
  private var splashReady = false
  private var splashView: View? = null
  private var splashContainer: ViewGroup? = null

  // Logs an ad event while debug mode is on, then fires its callback, if one was handed in.
  private fun fire(type: String, placementId: String?, event: String, callback: (() -> Unit)?, vararg detail: Any?) {
    if (debug) console.log("[Takuad]", type, placementId, event, *detail)
    callback?.invoke()
  }

  private fun fail(type: String, placementId: String?, event: String, callback: ((String) -> Unit)?, reason: String) {
    if (debug) console.log("[Takuad]", type, placementId, event, reason)
    callback?.invoke(reason)
  }

  fun initSDK(appId: String, appKey: String) {
    require(appId.isNotBlank() && appKey.isNotBlank()) { "appId and appKey must not be blank" }
    initialized = true
    started = true
  }

  fun isSDKInitialized(): Boolean = initialized

  fun isSDKStarted(): Boolean = started

  fun setDebugMode(debug: Boolean) {
    this.debug = debug
  }

  fun getSDKVersion(): String = "takuad-stand-in 1.0.0"

  fun setUserInfo(userId: String, userData: String?) {
    this.userId = userId
    this.userData = userData
  }

  // ==================== Reward video ====================

  fun setRewardVideoBusinessCallbacks(
    onPlayStart: (() -> Unit)?,
    onPlayEnd: (() -> Unit)?,
    onPlayFailed: ((String) -> Unit)?,
    onClosed: (() -> Unit)?,
    onClicked: (() -> Unit)?,
    onRewarded: (() -> Unit)?
  ) {
    this.onPlayStart = onPlayStart
    this.onPlayEnd = onPlayEnd
    this.onPlayFailed = onPlayFailed
    this.onRewardClosed = onClosed
    this.onRewardClicked = onClicked
    this.onRewarded = onRewarded
  }

  fun initRewardVideo(context: Context, placementId: String, scenarioId: String?) {
    rewardPlacement = placementId
    rewardReady = false
  }

  fun loadRewardVideo(userId: String?, userData: String?) {
    rewardReady = started && rewardPlacement != null
    rewardUserId = userId
    rewardUserData = userData
  }

  fun isRewardVideoReady(): Boolean = rewardReady

  fun showRewardVideo(): Boolean {
    val type = "reward video"
    if (!rewardReady) {
      fail(type, rewardPlacement, "onPlayFailed", onPlayFailed, "reward video not ready")
      return false
    }
    rewardReady = false
    val user = rewardUserId ?: userId
    val data = if (rewardUserId != null) rewardUserData else userData
    fire(type, rewardPlacement, "onPlayStart", onPlayStart)
    fire(type, rewardPlacement, "onPlayEnd", onPlayEnd)
    fire(type, rewardPlacement, "onRewarded", onRewarded, "userId:", user, "userData:", data)
    fire(type, rewardPlacement, "onClosed", onRewardClosed)
    return true
  }

  fun destroyRewardVideo() {
    rewardPlacement = null
    rewardReady = false
  }

  // ==================== Interstitial ====================

  fun setInterstitialBusinessCallbacks(
    onShow: (() -> Unit)?,
    onVideoStart: (() -> Unit)?,
    onVideoEnd: (() -> Unit)?,
    onVideoError: ((String) -> Unit)?,
    onClosed: (() -> Unit)?,
    onClicked: (() -> Unit)?
  ) {
    this.onInterstitialShow = onShow
    this.onVideoStart = onVideoStart
    this.onVideoEnd = onVideoEnd
    this.onVideoError = onVideoError
    this.onInterstitialClosed = onClosed
    this.onInterstitialClicked = onClicked
  }

  fun initInterstitial(context: Context, placementId: String, scenarioId: String?) {
    interstitialPlacement = placementId
    interstitialReady = false
  }

  fun loadInterstitial() {
    interstitialReady = started && interstitialPlacement != null
  }

  fun isInterstitialReady(): Boolean = interstitialReady

  fun showInterstitial(): Boolean {
    val type = "interstitial"
    if (!interstitialReady) {
      fail(type, interstitialPlacement, "onVideoError", onVideoError, "interstitial not ready")
      return false
    }
    interstitialReady = false
    fire(type, interstitialPlacement, "onShow", onInterstitialShow)
    fire(type, interstitialPlacement, "onVideoStart", onVideoStart)
    fire(type, interstitialPlacement, "onVideoEnd", onVideoEnd)
    fire(type, interstitialPlacement, "onClosed", onInterstitialClosed)
    return true
  }

  fun destroyInterstitial() {
    interstitialPlacement = null
    interstitialReady = false
  }

  // ==================== Banner ====================

  fun setBannerBusinessCallbacks(
    onLoaded: (() -> Unit)?,
    onShow: (() -> Unit)?,
    onClicked: (() -> Unit)?,
    onClosed: (() -> Unit)?,
    onAutoRefreshed: (() -> Unit)?,
    onAutoRefreshFail: ((String) -> Unit)?
  ) {
    this.onBannerLoaded = onLoaded
    this.onBannerShow = onShow
    this.onBannerClicked = onClicked
    this.onBannerClosed = onClosed
    this.onAutoRefreshed = onAutoRefreshed
    this.onAutoRefreshFail = onAutoRefreshFail
  }

  // A plain View in one solid colour, width x height px; 0 on a side fills the parent on that side.
  fun initBanner(context: Context, placementId: String, scenarioId: String?, width: Int, height: Int): View {
    val view = View(context)
    view.setBackgroundColor(Color.rgb(255, 193, 7))
    view.layoutParams = ViewGroup.LayoutParams(
      if (width > 0) width else ViewGroup.LayoutParams.MATCH_PARENT,
      if (height > 0) height else ViewGroup.LayoutParams.MATCH_PARENT
    )
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) = fire("banner", placementId, "onShow", onBannerShow)
      override fun onViewDetachedFromWindow(v: View) {}
    })
    view.setOnClickListener { fire("banner", placementId, "onClicked", onBannerClicked) }
    bannerPlacement = placementId
    bannerView = view
    bannerReady = false
    return view
  }

  fun loadBanner() {
    val type = "banner"
    if (!started || bannerView == null) {
      bannerReady = false
      val reason = if (!started) "SDK not started" else "banner not initialized"
      fail(type, bannerPlacement, "onAutoRefreshFail", onAutoRefreshFail, reason)
    } else if (bannerReady) {
      fire(type, bannerPlacement, "onAutoRefreshed", onAutoRefreshed)
    } else {
      bannerReady = true
      fire(type, bannerPlacement, "onLoaded", onBannerLoaded)
    }
  }

  fun getBannerView(): View? = bannerView

  fun isBannerReady(): Boolean = bannerReady

  fun removeBannerFromParent() {
    val view = bannerView ?: return
    (view.parent as? ViewGroup)?.removeView(view)
  }

  fun destroyBanner() {
    if (bannerView == null) return
    removeBannerFromParent()
    fire("banner", bannerPlacement, "onClosed", onBannerClosed)
    bannerView = null
    bannerPlacement = null
    bannerReady = false
  }

  // ==================== Splash ====================

  // The stand-in loads at once: a timeout of 0 or less has run out before the ad came.
  fun initAndLoadSplash(context: Context, placementId: String, scenarioId: String?, timeout: Int) {
    splashPlacement = placementId
    splashReady = started && timeout > 0
  }

  fun isSplashReady(): Boolean = splashReady

  fun showSplash(container: ViewGroup, inForeground: Boolean): Boolean {
    if (!splashReady || !inForeground) return false
    closeSplash()
    val view = View(container.context)
    view.setBackgroundColor(Color.rgb(33, 150, 243))
    container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    splashView = view
    splashContainer = container
    splashReady = false
    fire("splash", splashPlacement, "onShow", null)
    return true
  }

  fun closeSplash() {
    val view = splashView ?: return
    (view.parent as? ViewGroup)?.removeView(view)
  }

  fun destroySplash() {
    closeSplash()
    splashView = null
    splashContainer = null
    splashPlacement = null
    splashReady = false
  }

  fun debugSplashContainer() {
    val container = splashContainer
    if (container == null) {
      console.log("[Takuad] splash container: no splash was shown")
      return
    }
    val inIt = splashView?.parent === container
    console.log(
      "[Takuad] splash container:", container.javaClass.name,
      "size:", "${container.width}x${container.height}",
      "children:", container.childCount,
      "splash view in it:", inIt
    )
  }
}
