/*
 * Asks Takuad to show the interstitial and returns its result; any throwable is logged and yields
 * false.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad

import io.dcloud.uts.console

internal val ShowInterstitial = fun(): Boolean {
	try {
		val result = Takuad.showInterstitial()
		console.log("🟢[takuad android] 展示插屏广告:", result)
		return result
	} catch (e: Throwable) {
		console.error("🔴[takuad android] 展示插屏广告失败:", e)
		return false
	}
}
