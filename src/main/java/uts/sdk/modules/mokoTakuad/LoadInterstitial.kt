/*
 * Starts an interstitial load through Takuad; any throwable is logged but not rethrown.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad

import io.dcloud.uts.console

internal val LoadInterstitial = fun() {
	try {
		Takuad.loadInterstitial()
		console.log("🟢[takuad android] 开始加载插屏广告")
	} catch (e: Throwable) {
		console.error("🔴[takuad android] 加载插屏广告失败:", e)
	}
}
