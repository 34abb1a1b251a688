/*
 * Starts a reward video load through Takuad, passing both nullable arguments straight through; any
 * throwable is only logged.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad

import io.dcloud.uts.console

internal val LoadRewardVideo = fun(customUserId: String?, customUserData: String?) {
	try {
		Takuad.loadRewardVideo(customUserId, customUserData)
		console.log("🟢[takuad android] 开始加载激励视频")
	} catch (e: Throwable) {
		console.error("🔴[takuad android] 加载激励视频失败:", e)
	}
}
