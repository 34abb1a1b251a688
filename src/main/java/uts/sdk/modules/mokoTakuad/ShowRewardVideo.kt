/*
 * Asks Takuad to show the reward video and returns its result; any throwable is logged and yields
 * false.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad

import io.dcloud.uts.console

internal val ShowRewardVideo = fun(): Boolean {
	try {
		val result = Takuad.showRewardVideo()
		console.log("🟢[takuad android] 展示激励视频:", result)
		return result
	} catch (e: Throwable) {
		console.error("🔴[takuad android] 展示激励视频失败:", e)
		return false
	}
}
