/*
 * Initializes a reward video through Takuad for a placement and an optional scenario, using the
 * application context.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

// 初始化激励视频
internal object InitRewardVideo {
  operator fun invoke(placementId: String, scenarioId: String?) {
    try {
      // If there is no app context, !! throws; the catch logs it and the call returns without
      // initializing.
      val context = UTSAndroid.getAppContext()!!
      Takuad.initRewardVideo(context, placementId, scenarioId)
      console.log("🟢[takuad android] 激励视频初始化:", placementId, scenarioId)
    } catch (e: Throwable) {
      console.error("🔴[takuad android] 激励视频初始化失败:", e)
    }
  }
}
