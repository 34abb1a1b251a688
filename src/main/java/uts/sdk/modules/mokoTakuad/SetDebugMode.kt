/*
 * Passes the debug flag to Takuad and logs it; a throwing call is only logged.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad

import io.dcloud.uts.console

internal val SetDebugMode = fun(enabled: Boolean) {
	try {
		Takuad.setDebugMode(enabled)
		console.log("🟢[takuad android] 调试模式设置:", enabled)
	} catch (e: Throwable) {
		console.error("🔴[takuad android] 设置调试模式失败:", e)
	}
}
