/*
 * Reports whether Takuad's reward video is ready and logs the state; if the check throws, it logs
 * the error and answers false.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad
import io.dcloud.uts.console

// 检查激励视频是否准备就绪
internal object IsRewardVideoReady {
  operator fun invoke(): Boolean {
    try {
      val ready = Takuad.isRewardVideoReady()
      console.log("🟢[takuad android] 激励视频准备状态:", ready)
      return ready
    } catch (e: Throwable) {
      console.error("🔴[takuad android] 检查激励视频状态失败:", e)
      return false
    }
  }
}
