/*
 * Returns Takuad's initialized flag without logging on success; any Throwable is logged and
 * reported as false.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad
import io.dcloud.uts.console

// 检查SDK是否已初始化
internal object IsSDKInitialized {
  operator fun invoke(): Boolean {
    try {
      return Takuad.isSDKInitialized()
    } catch (e: Throwable) {
      console.error("🔴[takuad android] 检查初始化状态失败:", e)
      return false
    }
  }
}
