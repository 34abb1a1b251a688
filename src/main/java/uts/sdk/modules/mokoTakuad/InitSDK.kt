/*
 * Only logs a marker message; it makes no Takuad call and initializes nothing.
 */
package uts.sdk.modules.mokoTakuad

import io.dcloud.uts.console

// 初始化SDK（仅输出日志）
internal object InitSDK {
  operator fun invoke() {
    console.log("🟢[takuad android] initSDK~")
  }
}
