/*
 * Tells Takuad to destroy the banner ad and logs success; any Throwable is logged and swallowed,
 * so it never reaches the caller.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad
import io.dcloud.uts.console

// 销毁横幅广告
internal object DestroyBanner {
  operator fun invoke() {
    try {
      Takuad.destroyBanner()
      console.log("🟢[takuad android] 横幅广告已销毁")
    } catch (e: Throwable) {
      console.error("🔴[takuad android] 销毁横幅广告失败:", e)
    }
  }
}
