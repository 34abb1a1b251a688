/*
 * Initializes and loads a splash ad through Takuad with the application context, a placement, an
 * optional scenario and a timeout. Failures are logged, not thrown.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

// 初始化并加载开屏广告
internal object InitAndLoadSplash {
  operator fun invoke(placementId: String, scenarioId: String?, timeout: Number?) {
    try {
      // If there is no app context, !! throws, and the catch only logs it, so nothing is loaded.
      val context = UTSAndroid.getAppContext()!!
      // A null timeout falls back to 5000; toInt truncates fractions, so 3500.7 becomes 3500.
      val timeoutValue = (timeout ?: 5000).toInt()
      Takuad.initAndLoadSplash(context, placementId, scenarioId, timeoutValue)
      console.log("🟢[takuad android] 开屏广告初始化并加载:", placementId, scenarioId, timeout)
    } catch (e: Throwable) {
      console.error("🔴[takuad android] 开屏广告初始化失败:", e)
    }
  }
}
