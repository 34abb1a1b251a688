/*
 * Creates a banner through Takuad with the application context and returns Takuad's result. If any
 * step throws, it logs the error and returns null.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

// 初始化横幅广告
internal object InitBanner {
  operator fun invoke(placementId: String, scenarioId: String?, width: Number?, height: Number?): Any? {
    try {
      val context = UTSAndroid.getAppContext()!!
      // A missing width or height becomes 0 before conversion, and fractions are truncated, so
      // 320.9 is passed as 320.
      val widthValue = (width ?: 0).toInt()
      val heightValue = (height ?: 0).toInt()
      val result = Takuad.initBanner(context, placementId, scenarioId, widthValue, heightValue)
      console.log("🟢[takuad android] 横幅广告初始化:", placementId, scenarioId)
      return result
    } catch (e: Throwable) {
      console.error("🔴[takuad android] 横幅广告初始化失败:", e)
      return null
    }
  }
}
