package app.tasks

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import org.robolectric.RuntimeEnvironment
import app.runOnMain
import com.pagesuite.timessdk.ui.widget.TemplateNavigationBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun kind1() {
        val bar = TemplateNavigationBar(context).apply { layoutParams = ViewGroup.LayoutParams(0, 0); visibility = View.GONE }
        runOnMain(TaskRunner(1, bar, ProgressBar(context)))
        assertEquals(4, bar.layoutParams.height)
        assertEquals(View.VISIBLE, bar.visibility)
    }
}
