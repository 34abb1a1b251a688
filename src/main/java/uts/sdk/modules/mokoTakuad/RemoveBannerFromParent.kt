/*
 * Asks Takuad to detach the banner from its parent layout; any throwable is only logged.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad

import io.dcloud.uts.console

internal val RemoveBannerFromParent = fun() {
	try {
		Takuad.removeBannerFromParent()
		console.log("🟢[takuad android] 横幅广告已从父布局移除")
	} catch (e: Throwable) {
		console.error("🔴[takuad android] 移除横幅广告失败:", e)
	}
}
