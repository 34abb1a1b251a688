package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad

import io.dcloud.uts.console

internal val SetInterstitialCallbacks = fun(
	onShow: (() -> Unit)?,
	onVideoStart: (() -> Unit)?,
	onVideoEnd: (() -> Unit)?,
	onVideoError: ((error: String) -> Unit)?,
	onClosed: (() -> Unit)?,
	onClicked: (() -> Unit)?
) {
	try {
		// Order differs from the banner setter: onVideoError is fourth here, and same-typed lambdas
		// compile even when swapped.
		Takuad.setInterstitialBusinessCallbacks(
			onShow,
			onVideoStart,
			onVideoEnd,
			onVideoError,
			onClosed,
			onClicked
		)
		console.log("🟢[takuad android] 插屏广告业务回调设置成功")
	} catch (e: Throwable) {
		console.error("🔴[takuad android] 插屏广告业务回调设置失败:", e)
	}
}
