package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad

import io.dcloud.uts.console

internal val SetRewardVideoCallbacks = fun(
	onLoaded: (() -> Unit)?,
	onShown: (() -> Unit)?,
	onError: ((error: String) -> Unit)?,
	onRewarded: (() -> Unit)?,
	onClosed: (() -> Unit)?,
	onClicked: (() -> Unit)?
) {
	try {
		// onError is third here; the other slots share one lambda type, so a misordering compiles
		// silently.
		Takuad.setRewardVideoBusinessCallbacks(
			onLoaded,
			onShown,
			onError,
			onRewarded,
			onClosed,
			onClicked
		)
		console.log("🟢[takuad android] 激励视频业务回调设置成功")
	} catch (e: Throwable) {
		console.error("🔴[takuad android] 激励视频业务回调设置失败:", e)
	}
}
