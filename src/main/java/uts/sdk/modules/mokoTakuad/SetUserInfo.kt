/*
 * Hands the user id and optional data to Takuad and logs both values; any throwable is only
 * logged.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad

import io.dcloud.uts.console

internal val SetUserInfo = fun(userId: String, userData: String?) {
	try {
		Takuad.setUserInfo(userId, userData)
		console.log("🟢[takuad android] 设置用户信息:", userId, userData)
	} catch (e: Throwable) {
		console.error("🔴[takuad android] 设置用户信息失败:", e)
	}
}
