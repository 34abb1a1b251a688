/*
 * Fetches Takuad's SDK version string and logs it. On any Throwable it logs the error and returns
 * the literal "unknown" instead of failing.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad
import io.dcloud.uts.console

// 获取SDK版本信息
internal object GetSDKVersion {
  operator fun invoke(): String {
    try {
      val version = Takuad.getSDKVersion()
      console.log("🟢[takuad android] SDK版本:", version)
      return version
    } catch (e: Throwable) {
      console.error("🔴[takuad android] 获取SDK版本失败:", e)
      return "unknown"
    }
  }
}
