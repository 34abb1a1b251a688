// Stand-in for the uni-app host runtime's UTSAndroid (io.dcloud.uts), which no registry serves.
package io.dcloud.uts

import android.app.ActivityThread
import android.content.Context

object UTSAndroid {
  // The running application, under Robolectric as on a device.
  fun getAppContext(): Context? = ActivityThread.currentApplication()
}
