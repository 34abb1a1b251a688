/*
 * Fetches the banner view from Takuad, logs it and returns it as Any. If any step throws, it logs
 * the error and returns null, so callers must handle null.
 */
package uts.sdk.modules.mokoTakuad

import com.mikoo.takuad.Takuad
import io.dcloud.uts.console

// 获取横幅广告View
internal object GetBannerView {
  operator fun invoke(): Any? {
    try {
      val bannerView = Takuad.getBannerView()
      console.log("🟢[takuad android] 获取横幅广告View:", bannerView)
      return bannerView as Any
    } catch (e: Throwable) {
      console.error("🔴[takuad android] 获取横幅广告View失败:", e)
      return null
    }
  }
}
