package uts.sdk.modules.mokoTakuad

import io.dcloud.uts.UTSCallback

/**
 * MokoTakuad SDK Module - Kotlin Version
 * 
 * 这个模块为 uni_modules 提供 TakuAd SDK 的封装，包含：
 * - SDK 初始化管理
 * - 激励视频广告功能
 * - 插屏广告功能
 * - Banner 横幅广告功能
 * - 开屏广告功能
 */

// ==================== 基础管理方法 ====================

val initSDK = fun () {
  // Each val below is a function value that forwards straight to its piece, the object or val named
  // after its file. The ByJs functions call these values, so JS and Kotlin callers share one path to
  // each piece.
  InitSDK()
}

val initSDKWithConfig = fun (appId: String, appKey: String) {
  InitSDKWithConfig(appId, appKey)
}

val isSDKInitialized = fun (): Boolean {
  return IsSDKInitialized()
}

val isSDKStarted = fun (): Boolean {
  return IsSDKStarted()
}

val setDebugMode = fun (debug: Boolean) {
  SetDebugMode(debug)
}

val getSDKVersion = fun (): String {
  return GetSDKVersion()
}

// ==================== 激励视频广告方法 ====================

val setRewardVideoCallbacks = fun (
  onPlayStart: (() -> Unit)?,
  onPlayEnd: (() -> Unit)?,
  onPlayFailed: ((error: String) -> Unit)?,
  onClosed: (() -> Unit)?,
  onClicked: (() -> Unit)?,
  onRewarded: (() -> Unit)?
) {
  SetRewardVideoCallbacks(
    onPlayStart,
    onPlayEnd,
    onPlayFailed,
    onClosed,
    onClicked,
    onRewarded
  )
}

val initRewardVideo = fun (placementId: String, scenarioId: String?) {
  InitRewardVideo(placementId, scenarioId)
}

val loadRewardVideo = fun (customUserId: String?, customUserData: String?) {
  // customUserId and customUserData are both optional here, unlike setUserInfo, where userId is
  // required.
  LoadRewardVideo(customUserId, customUserData)
}

val showRewardVideo = fun (): Boolean {
  return ShowRewardVideo()
}

val isRewardVideoReady = fun (): Boolean {
  return IsRewardVideoReady()
}

val destroyRewardVideo = fun () {
  DestroyRewardVideo()
}

val setUserInfo = fun (userId: String, userData: String?) {
  SetUserInfo(userId, userData)
}

// ==================== 插屏广告方法 ====================

val setInterstitialCallbacks = fun (
  onShow: (() -> Unit)?,
  onVideoStart: (() -> Unit)?,
  onVideoEnd: (() -> Unit)?,
  onVideoError: ((error: String) -> Unit)?,
  onClosed: (() -> Unit)?,
  onClicked: (() -> Unit)?
) {
  SetInterstitialCallbacks(
    onShow,
    onVideoStart,
    onVideoEnd,
    onVideoError,
    onClosed,
    onClicked
  )
}

val initInterstitial = fun (placementId: String, scenarioId: String?) {
  InitInterstitial(placementId, scenarioId)
}

val loadInterstitial = fun () {
  LoadInterstitial()
}

val showInterstitial = fun (): Boolean {
  return ShowInterstitial()
}

val isInterstitialReady = fun (): Boolean {
  return IsInterstitialReady()
}

val destroyInterstitial = fun () {
  DestroyInterstitial()
}

// ==================== Banner 横幅广告方法 ====================

val setBannerCallbacks = fun (
  onLoaded: (() -> Unit)?,
  onShow: (() -> Unit)?,
  onClicked: (() -> Unit)?,
  onClosed: (() -> Unit)?,
  onAutoRefreshed: (() -> Unit)?,
  onAutoRefreshFail: ((error: String) -> Unit)?
) {
  SetBannerCallbacks(
    onLoaded,
    onShow,
    onClicked,
    onClosed,
    onAutoRefreshed,
    onAutoRefreshFail
  )
}

val initBanner = fun (placementId: String, scenarioId: String?, width: Number?, height: Number?): Any? {
  // Width and height may be null and go to InitBanner unchanged. The result is typed Any?, so
  // callers must check and cast it themselves.
  return InitBanner(placementId, scenarioId, width, height)
}

val loadBanner = fun () {
  LoadBanner()
}

val getBannerView = fun (): Any? {
  return GetBannerView()
}

val isBannerReady = fun (): Boolean {
  return IsBannerReady()
}

val removeBannerFromParent = fun () {
  RemoveBannerFromParent()
}

val destroyBanner = fun () {
  DestroyBanner()
}

// ==================== 开屏广告方法 ====================

val initAndLoadSplash = fun (placementId: String, scenarioId: String?, timeout: Number?) {
  // timeout is nullable and passed through as is; no default is applied at this layer.
  InitAndLoadSplash(placementId, scenarioId, timeout)
}

val showSplash = fun (container: Any?, inForeground: Boolean?): Boolean {
  // container is untyped (Any?) at this layer. The returned Boolean comes straight from
  // ShowSplash, and inForeground may be null.
  return ShowSplash(container, inForeground)
}

val isSplashReady = fun (): Boolean {
  return IsSplashReady()
}

val destroySplash = fun () {
  DestroySplash()
}

val closeSplash = fun () {
  CloseSplash()
}

val debugSplashContainer = fun () {
  DebugSplashContainer()
}

/**
 * JavaScript 调用方法集合
 * 支持命名规则：Kotlin 方法名 + "ByJs"
 */

// ==================== 基础管理 JS 方法 ====================

/**
 * 初始化 SDK (JS 调用) - 对应 initSDKByJs
 */
fun initSDKByJs() {
  initSDK()
}

/**
 * 使用指定配置初始化 SDK (JS 调用) - 对应 initSDKWithConfigByJs
 */
fun initSDKWithConfigByJs(appId: String, appKey: String) {
  initSDKWithConfig(appId, appKey)
}

/**
 * 检查 SDK 是否已初始化 (JS 调用) - 对应 isSDKInitializedByJs
 */
fun isSDKInitializedByJs(): Boolean {
  return isSDKInitialized()
}

/**
 * 检查 SDK 是否已启动 (JS 调用) - 对应 isSDKStartedByJs
 */
fun isSDKStartedByJs(): Boolean {
  return isSDKStarted()
}

/**
 * 设置调试模式 (JS 调用) - 对应 setDebugModeByJs
 */
fun setDebugModeByJs(debug: Boolean) {
  setDebugMode(debug)
}

/**
 * 获取 SDK 版本 (JS 调用) - 对应 getSDKVersionByJs
 */
fun getSDKVersionByJs(): String {
  return getSDKVersion()
}

// ==================== 激励视频 JS 方法 ====================

/**
 * 设置激励视频回调 (JS 调用) - 对应 setRewardVideoCallbacksByJs
 * 每个回调的包装函数缓存在 fnJS 中，重复调用时复用
 */
fun setRewardVideoCallbacksByJs(
  onPlayStart: UTSCallback?,
  onPlayEnd: UTSCallback?,
  onPlayFailed: UTSCallback?,
  onClosed: UTSCallback?,
  onClicked: UTSCallback?,
  onRewarded: UTSCallback?
) {
  // A null UTSCallback stays null and reaches setRewardVideoCallbacks as null for that slot. A
  // present one is wrapped into the plain Kotlin function type that setRewardVideoCallbacks
  // accepts.
  val onPlayStartFn = if (onPlayStart == null) null else {
    // The wrapper is built only on the first pass and stored in fnJS. Calling this again with the
    // same UTSCallback therefore hands setRewardVideoCallbacks the identical function instance
    // instead of a fresh lambda each time.
    if (onPlayStart.fnJS == null) {
      onPlayStart.fnJS = fun() {
        onPlayStart.invoke()
      }
    }
    // The cast matches the shape stored in the block above: no-argument callbacks are held as ()
    // -> Unit.
    onPlayStart.fnJS as () -> Unit
  }
  val onPlayEndFn = if (onPlayEnd == null) null else {
    if (onPlayEnd.fnJS == null) {
      onPlayEnd.fnJS = fun() {
        onPlayEnd.invoke()
      }
    }
    onPlayEnd.fnJS as () -> Unit
  }
  val onPlayFailedFn = if (onPlayFailed == null) null else {
    if (onPlayFailed.fnJS == null) {
      // Error callbacks take one String, so the wrapper forwards the SDK's error text as the single
      // argument to the JS callback.
      onPlayFailed.fnJS = fun(error: String) {
        onPlayFailed.invoke(error)
      }
    }
    onPlayFailed.fnJS as (error: String) -> Unit
  }
  val onClosedFn = if (onClosed == null) null else {
    if (onClosed.fnJS == null) {
      onClosed.fnJS = fun() {
        onClosed.invoke()
      }
    }
    onClosed.fnJS as () -> Unit
  }
  val onClickedFn = if (onClicked == null) null else {
    if (onClicked.fnJS == null) {
      onClicked.fnJS = fun() {
        onClicked.invoke()
      }
    }
    onClicked.fnJS as () -> Unit
  }
  val onRewardedFn = if (onRewarded == null) null else {
    if (onRewarded.fnJS == null) {
      onRewarded.fnJS = fun() {
        onRewarded.invoke()
      }
    }
    onRewarded.fnJS as () -> Unit
  }
  // Argument order must match setRewardVideoCallbacks: start, end, failed, closed, clicked,
  // rewarded. The no-argument slots all share one function type, so swapping two of them still
  // compiles.
  setRewardVideoCallbacks(onPlayStartFn, onPlayEndFn, onPlayFailedFn, onClosedFn, onClickedFn, onRewardedFn)
}

/**
 * 初始化激励视频 (JS 调用) - 对应 initRewardVideoByJs
 */
fun initRewardVideoByJs(placementId: String, scenarioId: String?) {
  initRewardVideo(placementId, scenarioId)
}

/**
 * 加载激励视频 (JS 调用) - 对应 loadRewardVideoByJs
 */
fun loadRewardVideoByJs(customUserId: String?, customUserData: String?) {
  loadRewardVideo(customUserId, customUserData)
}

/**
 * 显示激励视频 (JS 调用) - 对应 showRewardVideoByJs
 */
fun showRewardVideoByJs(): Boolean {
  return showRewardVideo()
}

/**
 * 检查激励视频是否已加载 (JS 调用) - 对应 isRewardVideoReadyByJs
 */
fun isRewardVideoReadyByJs(): Boolean {
  return isRewardVideoReady()
}

/**
 * 销毁激励视频 (JS 调用) - 对应 destroyRewardVideoByJs
 */
fun destroyRewardVideoByJs() {
  destroyRewardVideo()
}

/**
 * 设置用户信息 (JS 调用) - 对应 setUserInfoByJs
 */
fun setUserInfoByJs(userId: String, userData: String) {
  // userData is non-null here although setUserInfo accepts null, so a JS caller cannot clear it
  // through this entry point.
  setUserInfo(userId, userData)
}

// ==================== 插屏广告 JS 方法 ====================

/**
 * 设置插屏广告回调 (JS 调用) - 对应 setInterstitialCallbacksByJs
 * 每个回调的包装函数缓存在 fnJS 中，重复调用时复用
 */
fun setInterstitialCallbacksByJs(
  onShow: UTSCallback?,
  onVideoStart: UTSCallback?,
  onVideoEnd: UTSCallback?,
  onVideoError: UTSCallback?,
  onClosed: UTSCallback?,
  onClicked: UTSCallback?
) {
  // This uses the same null-or-cached-wrapper pattern as the reward video callbacks. onVideoError
  // is the only slot that carries a String.
  val onShowFn = if (onShow == null) null else {
    if (onShow.fnJS == null) {
      onShow.fnJS = fun() {
        onShow.invoke()
      }
    }
    onShow.fnJS as () -> Unit
  }
  val onVideoStartFn = if (onVideoStart == null) null else {
    if (onVideoStart.fnJS == null) {
      onVideoStart.fnJS = fun() {
        onVideoStart.invoke()
      }
    }
    onVideoStart.fnJS as () -> Unit
  }
  val onVideoEndFn = if (onVideoEnd == null) null else {
    if (onVideoEnd.fnJS == null) {
      onVideoEnd.fnJS = fun() {
        onVideoEnd.invoke()
      }
    }
    onVideoEnd.fnJS as () -> Unit
  }
  val onVideoErrorFn = if (onVideoError == null) null else {
    if (onVideoError.fnJS == null) {
      onVideoError.fnJS = fun(error: String) {
        onVideoError.invoke(error)
      }
    }
    onVideoError.fnJS as (error: String) -> Unit
  }
  val onClosedFn = if (onClosed == null) null else {
    if (onClosed.fnJS == null) {
      onClosed.fnJS = fun() {
        onClosed.invoke()
      }
    }
    onClosed.fnJS as () -> Unit
  }
  val onClickedFn = if (onClicked == null) null else {
    if (onClicked.fnJS == null) {
      onClicked.fnJS = fun() {
        onClicked.invoke()
      }
    }
    onClicked.fnJS as () -> Unit
  }
  // Order follows setInterstitialCallbacks: show, video start, video end, video error, closed,
  // clicked.
  setInterstitialCallbacks(onShowFn, onVideoStartFn, onVideoEndFn, onVideoErrorFn, onClosedFn, onClickedFn)
}

/**
 * 初始化插屏广告 (JS 调用) - 对应 initInterstitialByJs
 */
fun initInterstitialByJs(placementId: String, scenarioId: String?) {
  initInterstitial(placementId, scenarioId)
}

/**
 * 加载插屏广告 (JS 调用) - 对应 loadInterstitialByJs
 */
fun loadInterstitialByJs() {
  loadInterstitial()
}

/**
 * 显示插屏广告 (JS 调用) - 对应 showInterstitialByJs
 */
fun showInterstitialByJs(): Boolean {
  return showInterstitial()
}

/**
 * 检查插屏广告是否已加载 (JS 调用) - 对应 isInterstitialReadyByJs
 */
fun isInterstitialReadyByJs(): Boolean {
  return isInterstitialReady()
}

/**
 * 销毁插屏广告 (JS 调用) - 对应 destroyInterstitialByJs
 */
fun destroyInterstitialByJs() {
  destroyInterstitial()
}

// ==================== Banner 横幅广告 JS 方法 ====================

/**
 * 设置 Banner 回调 (JS 调用) - 对应 setBannerCallbacksByJs
 * 每个回调的包装函数缓存在 fnJS 中，重复调用时复用
 */
fun setBannerCallbacksByJs(
  onLoaded: UTSCallback?,
  onShow: UTSCallback?,
  onClicked: UTSCallback?,
  onClosed: UTSCallback?,
  onAutoRefreshed: UTSCallback?,
  onAutoRefreshFail: UTSCallback?
) {
  // This uses the same null-or-cached-wrapper pattern. onAutoRefreshFail is the only slot that
  // forwards an error String.
  val onLoadedFn = if (onLoaded == null) null else {
    if (onLoaded.fnJS == null) {
      onLoaded.fnJS = fun() {
        onLoaded.invoke()
      }
    }
    onLoaded.fnJS as () -> Unit
  }
  val onShowFn = if (onShow == null) null else {
    if (onShow.fnJS == null) {
      onShow.fnJS = fun() {
        onShow.invoke()
      }
    }
    onShow.fnJS as () -> Unit
  }
  val onClickedFn = if (onClicked == null) null else {
    if (onClicked.fnJS == null) {
      onClicked.fnJS = fun() {
        onClicked.invoke()
      }
    }
    onClicked.fnJS as () -> Unit
  }
  val onClosedFn = if (onClosed == null) null else {
    if (onClosed.fnJS == null) {
      onClosed.fnJS = fun() {
        onClosed.invoke()
      }
    }
    onClosed.fnJS as () -> Unit
  }
  val onAutoRefreshedFn = if (onAutoRefreshed == null) null else {
    if (onAutoRefreshed.fnJS == null) {
      onAutoRefreshed.fnJS = fun() {
        onAutoRefreshed.invoke()
      }
    }
    onAutoRefreshed.fnJS as () -> Unit
  }
  val onAutoRefreshFailFn = if (onAutoRefreshFail == null) null else {
    if (onAutoRefreshFail.fnJS == null) {
      onAutoRefreshFail.fnJS = fun(error: String) {
        onAutoRefreshFail.invoke(error)
      }
    }
    onAutoRefreshFail.fnJS as (error: String) -> Unit
  }
  // Order follows setBannerCallbacks: loaded, show, clicked, closed, auto refreshed, auto refresh
  // fail.
  setBannerCallbacks(onLoadedFn, onShowFn, onClickedFn, onClosedFn, onAutoRefreshedFn, onAutoRefreshFailFn)
}

/**
 * 初始化 Banner 广告 (JS 调用) - 对应 initBannerByJs
 */
fun initBannerByJs(placementId: String, scenarioId: String?, width: Number?, height: Number?): Any? {
  return initBanner(placementId, scenarioId, width, height)
}

/**
 * 加载 Banner 广告 (JS 调用) - 对应 loadBannerByJs
 */
fun loadBannerByJs() {
  loadBanner()
}

/**
 * 获取 Banner 广告视图 (JS 调用) - 对应 getBannerViewByJs
 */
fun getBannerViewByJs(): Any? {
  return getBannerView()
}

/**
 * 检查 Banner 广告是否已加载 (JS 调用) - 对应 isBannerReadyByJs
 */
fun isBannerReadyByJs(): Boolean {
  return isBannerReady()
}

/**
 * 从容器中移除 Banner 广告 (JS 调用) - 对应 removeBannerFromParentByJs
 */
fun removeBannerFromParentByJs() {
  removeBannerFromParent()
}

/**
 * 销毁 Banner 广告 (JS 调用) - 对应 destroyBannerByJs
 */
fun destroyBannerByJs() {
  destroyBanner()
}

// ==================== 开屏广告 JS 方法 ====================

/**
 * 初始化并加载开屏广告 (JS 调用) - 对应 initAndLoadSplashByJs
 */
fun initAndLoadSplashByJs(placementId: String, scenarioId: String?, timeout: Number?) {
  initAndLoadSplash(placementId, scenarioId, timeout)
}

/**
 * 显示开屏广告 (JS 调用) - 对应 showSplashByJs
 */
fun showSplashByJs(container: Any?, inForeground: Boolean?): Boolean {
  return showSplash(container, inForeground)
}

/**
 * 检查开屏广告是否已加载 (JS 调用) - 对应 isSplashReadyByJs
 */
fun isSplashReadyByJs(): Boolean {
  return isSplashReady()
}

/**
 * 销毁开屏广告 (JS 调用) - 对应 destroySplashByJs
 */
fun destroySplashByJs() {
  destroySplash()
}

/**
 * 关闭开屏广告 (JS 调用) - 对应 closeSplashByJs
 */
fun closeSplashByJs() {
  closeSplash()
}

/**
 * 调试开屏广告容器状态 (JS 调用) - 对应 debugSplashContainerByJs
 */
fun debugSplashContainerByJs() {
  debugSplashContainer()
}
