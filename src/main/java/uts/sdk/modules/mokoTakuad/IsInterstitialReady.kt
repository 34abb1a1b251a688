/*
 * Reports whether Takuad's interstitial ad is ready and logs the state; if the check throws, it
 * logs the error and answers false.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad
import io.dcloud.uts.console

// 检查插屏广告是否准备就绪
internal object IsInterstitialReady {
  operator fun invoke(): Boolean {
    try {
      val ready = Takuad.isInterstitialReady()
      console.log("🟢[takuad android] 插屏广告准备状态:", ready)
      return ready
    } catch (e: Throwable) {
      console.error("🔴[takuad android] 检查插屏广告状态失败:", e)
      return false
    }
  }
}
