// Stand-in for the uni-app host runtime's UTSCallback (io.dcloud.uts), which no registry serves: a JS
// function that the host hands in.
package io.dcloud.uts

abstract class UTSCallback {
  // Where the module keeps the Kotlin wrapper that it built for this callback.
  var fnJS: Any? = null

  abstract fun invoke(vararg args: Any?)
}
