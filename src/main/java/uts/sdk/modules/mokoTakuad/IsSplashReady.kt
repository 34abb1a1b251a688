/*
 * Reports whether the Takuad SDK has a splash ad ready, and treats any throwable as not ready
 * after logging it.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad

import io.dcloud.uts.console

internal val IsSplashReady = fun(): Boolean {
	try {
		val result = Takuad.isSplashReady()
		console.log("🟢[takuad android] 开屏广告准备状态:", result)
		return result
	} catch (e: Throwable) {
		console.error("🔴[takuad android] 检查开屏广告状态失败:", e)
		return false
	}
}
