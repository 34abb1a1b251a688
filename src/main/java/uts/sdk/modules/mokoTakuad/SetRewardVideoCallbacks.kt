package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad

import io.dcloud.uts.console

internal val SetRewardVideoCallbacks = fun(
	onPlayStart: (() -> Unit)?,
	onPlayEnd: (() -> Unit)?,
	onPlayFailed: ((error: String) -> Unit)?,
	onClosed: (() -> Unit)?,
	onClicked: (() -> Unit)?,
	onRewarded: (() -> Unit)?
) {
	try {
		// onPlayFailed is third here; the other slots share one lambda type, so a misordering
		// compiles silently.
		Takuad.setRewardVideoBusinessCallbacks(
			onPlayStart,
			onPlayEnd,
			onPlayFailed,
			onClosed,
			onClicked,
			onRewarded
		)
		console.log("🟢[takuad android] 激励视频业务回调设置成功")
	} catch (e: Throwable) {
		console.error("🔴[takuad android] 激励视频业务回调设置失败:", e)
	}
}
