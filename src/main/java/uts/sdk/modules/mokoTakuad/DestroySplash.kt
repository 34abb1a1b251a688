/*
 * Tells Takuad to destroy the splash ad and logs success; any Throwable is logged and swallowed,
 * so it never reaches the caller.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad
import io.dcloud.uts.console

// 销毁开屏广告
internal object DestroySplash {
  operator fun invoke() {
    try {
      Takuad.destroySplash()
      console.log("🟢[takuad android] 开屏广告已销毁")
    } catch (e: Throwable) {
      console.error("🔴[takuad android] 销毁开屏广告失败:", e)
    }
  }
}
