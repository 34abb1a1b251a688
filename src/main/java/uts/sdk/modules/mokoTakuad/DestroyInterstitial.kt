/*
 * Tells Takuad to destroy the interstitial ad and logs success; any Throwable is logged and
 * swallowed, so it never reaches the caller.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad
import io.dcloud.uts.console

// 销毁插屏广告
internal object DestroyInterstitial {
  operator fun invoke() {
    try {
      Takuad.destroyInterstitial()
      console.log("🟢[takuad android] 插屏广告已销毁")
    } catch (e: Throwable) {
      console.error("🔴[takuad android] 销毁插屏广告失败:", e)
    }
  }
}
