package uts.sdk.modules.mokoTakuad

import android.app.Activity
import android.widget.FrameLayout
import com.mikoo.takuad.Takuad
import io.dcloud.uts.UTSCallback
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.lang.reflect.Modifier
import org.robolectric.Robolectric

// What the host's JS callbacks were called with, in order: "name" or "name:arg".
class Calls {
  val seen = mutableListOf<String>()

  fun callback(name: String) = object : UTSCallback() {
    override fun invoke(vararg args: Any?) {
      seen += (listOf(name) + args).joinToString(":")
    }
  }
}

// An Activity whose page is a FrameLayout, as the host's page that ad Views go into.
fun page(): FrameLayout {
  val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  val page = FrameLayout(activity)
  activity.setContentView(page)
  return page
}

// What the block prints to standard output (console.log) and standard error (console.error).
fun printed(block: () -> Unit): String {
  val out = System.out
  val err = System.err
  val buffer = ByteArrayOutputStream()
  System.setOut(PrintStream(buffer, true))
  System.setErr(PrintStream(buffer, true))
  try {
    block()
  } finally {
    System.setOut(out)
    System.setErr(err)
  }
  return buffer.toString()
}

// Puts the SDK back as a new process finds it: not started, no debug mode, nothing placed or loaded.
fun resetSdk() {
  for (field in Takuad::class.java.declaredFields) {
    if (Modifier.isFinal(field.modifiers)) continue
    field.isAccessible = true
    field.set(null, if (field.type == Boolean::class.javaPrimitiveType) false else null)
  }
}
