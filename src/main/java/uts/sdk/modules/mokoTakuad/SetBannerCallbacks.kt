package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad

import io.dcloud.uts.console

internal val SetBannerCallbacks = fun(
	onLoaded: (() -> Unit)?,
	onShow: (() -> Unit)?,
	onClicked: (() -> Unit)?,
	onClosed: (() -> Unit)?,
	onAutoRefreshed: (() -> Unit)?,
	onAutoRefreshFail: ((error: String) -> Unit)?
) {
	try {
		// Argument order must match the SDK's: onClosed before onAutoRefreshed, onAutoRefreshFail
		// last, since swapped lambdas still compile.
		Takuad.setBannerBusinessCallbacks(
			onLoaded,
			onShow,
			onClicked,
			onClosed,
			onAutoRefreshed,
			onAutoRefreshFail
		)
		console.log("🟢[takuad android] 横幅广告业务回调设置成功")
	} catch (e: Throwable) {
		console.error("🔴[takuad android] 横幅广告业务回调设置失败:", e)
	}
}
