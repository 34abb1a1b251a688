/*
 * Tells Takuad to destroy the reward video and logs success; any Throwable is logged and
 * swallowed, so it never reaches the caller.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad
import io.dcloud.uts.console

// 销毁激励视频
internal object DestroyRewardVideo {
  operator fun invoke() {
    try {
      Takuad.destroyRewardVideo()
      console.log("🟢[takuad android] 激励视频已销毁")
    } catch (e: Throwable) {
      console.error("🔴[takuad android] 销毁激励视频失败:", e)
    }
  }
}
