// Stand-in for the uni-app host runtime's console (io.dcloud.uts), which no registry serves: it prints
// its arguments, space-separated, to standard output (log) or standard error (error).
package io.dcloud.uts

object console {
  fun log(vararg args: Any?) {
    println(args.joinToString(" "))
  }

  fun error(vararg args: Any?) {
    System.err.println(args.joinToString(" "))
  }
}
