/*
 * Passes appId and appKey to Takuad.initSDK and logs completion; any Throwable is logged and
 * swallowed, so callers get no error.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad
import io.dcloud.uts.console

// 通过配置初始化SDK
internal object InitSDKWithConfig {
  operator fun invoke(appId: String, appKey: String) {
    console.log("🟢[takuad android] initSDKWithConfig~")
    try {
      Takuad.initSDK(appId, appKey)
      console.log("🟢[takuad android] SDK初始化完成")
    } catch (e: Throwable) {
      console.error("🔴[takuad android] SDK初始化失败:", e)
    }
  }
}
