package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad

import io.dcloud.uts.console

internal val SetBannerCallbacks = fun(
	onLoaded: (() -> Unit)?,
	onShown: (() -> Unit)?,
	onClicked: (() -> Unit)?,
	onClosed: (() -> Unit)?,
	onRemoved: (() -> Unit)?,
	onError: ((error: String) -> Unit)?
) {
	try {
		// Argument order must match the SDK's: onClosed before onRemoved, onError last, since
		// swapped lambdas still compile.
		Takuad.setBannerBusinessCallbacks(
			onLoaded,
			onShown,
			onClicked,
			onClosed,
			onRemoved,
			onError
		)
		console.log("🟢[takuad android] 横幅广告业务回调设置成功")
	} catch (e: Throwable) {
		console.error("🔴[takuad android] 横幅广告业务回调设置失败:", e)
	}
}
