/*
 * Returns Takuad's started flag without logging on success; any Throwable is logged and reported
 * as false.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad
import io.dcloud.uts.console

// 检查SDK是否已启动
internal object IsSDKStarted {
  operator fun invoke(): Boolean {
    try {
      return Takuad.isSDKStarted()
    } catch (e: Throwable) {
      console.error("🔴[takuad android] 检查启动状态失败:", e)
      return false
    }
  }
}
