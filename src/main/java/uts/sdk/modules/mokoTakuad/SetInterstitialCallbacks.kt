package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad

import io.dcloud.uts.console

internal val SetInterstitialCallbacks = fun(
	onLoaded: (() -> Unit)?,
	onShown: (() -> Unit)?,
	onClicked: (() -> Unit)?,
	onError: ((error: String) -> Unit)?,
	onClosed: (() -> Unit)?,
	onDismissed: (() -> Unit)?
) {
	try {
		// Order differs from the banner setter: onError is fourth here, and same-typed lambdas
		// compile even when swapped.
		Takuad.setInterstitialBusinessCallbacks(
			onLoaded,
			onShown,
			onClicked,
			onError,
			onClosed,
			onDismissed
		)
		console.log("🟢[takuad android] 插屏广告业务回调设置成功")
	} catch (e: Throwable) {
		console.error("🔴[takuad android] 插屏广告业务回调设置失败:", e)
	}
}
