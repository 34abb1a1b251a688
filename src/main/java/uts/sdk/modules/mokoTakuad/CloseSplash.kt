/*
 * Forces Takuad to close the splash ad page and logs the outcome; any Throwable is logged, not
 * rethrown.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad
import io.dcloud.uts.console

// 强制关闭开屏广告页面
internal object CloseSplash {
  operator fun invoke() {
    try {
      Takuad.closeSplash()
      console.log("🟢[takuad android] 强制关闭开屏广告页面")
    } catch (e: Throwable) {
      console.error("🔴[takuad android] 强制关闭开屏广告失败:", e)
    }
  }
}
