/*
 * Asks Takuad to output debug information about the splash ad container; any Throwable is logged
 * and swallowed, so callers never see a failure.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad
import io.dcloud.uts.console

// 调试开屏广告容器信息
internal object DebugSplashContainer {
  operator fun invoke() {
    try {
      Takuad.debugSplashContainer()
      console.log("🟢[takuad android] 开屏广告容器调试信息已输出")
    } catch (e: Throwable) {
      console.error("🔴[takuad android] 调试开屏广告容器失败:", e)
    }
  }
}
