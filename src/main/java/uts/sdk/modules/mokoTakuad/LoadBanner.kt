/*
 * Starts a banner load through Takuad; any throwable is logged but not rethrown.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad

import io.dcloud.uts.console

internal val LoadBanner = fun() {
	try {
		Takuad.loadBanner()
		console.log("🟢[takuad android] 开始加载横幅广告")
	} catch (e: Throwable) {
		console.error("🔴[takuad android] 加载横幅广告失败:", e)
	}
}
