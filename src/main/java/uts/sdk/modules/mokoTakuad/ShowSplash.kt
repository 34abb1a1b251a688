package uts.sdk.modules.mokoTakuad

import android.view.ViewGroup

import com.mikoo.takuad.Takuad

import io.dcloud.uts.console

internal val ShowSplash = fun(container: Any?, inForeground: Boolean?): Boolean {
	try {
		// A container that is not a ViewGroup fails here and is reported below
		val group = container as ViewGroup
		// A null inForeground defaults to true; a null container throws at the cast, so this returns
		// false.
		val result = Takuad.showSplash(group, inForeground ?: true)
		console.log("🟢[takuad android] 展示开屏广告:", result)
		return result
	} catch (e: Throwable) {
		console.error("🔴[takuad android] 展示开屏广告失败:", e)
		return false
	}
}
