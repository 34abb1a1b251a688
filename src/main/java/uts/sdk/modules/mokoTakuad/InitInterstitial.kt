/*
 * Initializes an interstitial ad through Takuad for a placement and an optional scenario, using
 * the application context.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

// 初始化插屏广告
internal object InitInterstitial {
  operator fun invoke(placementId: String, scenarioId: String?) {
    try {
      // If there is no app context, !! throws; the catch logs it and the call returns without
      // initializing.
      val context = UTSAndroid.getAppContext()!!
      Takuad.initInterstitial(context, placementId, scenarioId)
      console.log("🟢[takuad android] 插屏广告初始化:", placementId, scenarioId)
    } catch (e: Throwable) {
      console.error("🔴[takuad android] 插屏广告初始化失败:", e)
    }
  }
}
