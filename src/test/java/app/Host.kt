/*
 * Test helper that posts a Runnable to the main Looper and runs it synchronously.
 */
package app

import android.os.Handler
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs a task as the host does: posted to the main Looper, which then idles. */
fun runOnMain(task: Runnable) {
    Handler(Looper.getMainLooper()).post(task)
    shadowOf(Looper.getMainLooper()).idle()
}
