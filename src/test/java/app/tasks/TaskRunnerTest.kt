/*
 * Exercises TaskRunner, a Runnable whose integer kind picks one of many unrelated actions to
 * perform on a target with a payload. Each case runs through runOnMain under Robolectric and then
 * asserts the visible effect. Most tests share the got list: cb and the ad-hoc listeners append to
 * it, so one assertion on got checks both that a callback fired and the order of the calls. JUnit
 * builds a fresh instance of the class for every test, so got starts empty each time. Several
 * kinds run twice with a state change in between, which pins down both branches of that kind.
 */
package app.tasks

import android.app.job.JobParameters
import android.graphics.Typeface
import android.media.AudioTrack
import android.net.ConnectivityManager
import android.os.Looper
import android.preference.PreferenceManager
import android.view.*
import android.view.animation.AlphaAnimation
import android.widget.*
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.SimpleBasePlayer
import androidx.room.TransactionExecutor
import androidx.webkit.*
import androidx.work.ListenableWorker
import androidx.work.impl.*
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture as WSF
import app.runOnMain
import com.auth0.android.Auth0Exception
import com.auth0.android.callback.Callback
import com.auth0.android.request.internal.BaseRequest
import com.brightcove.player.network.DownloadManager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.*
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.util.*
import com.google.android.exoplayer2.video.*
import com.google.common.util.concurrent.*
import com.pagesuite.timessdk.SdkManagerInstance
import com.pagesuite.timessdk.data.model.PublishedEdition
import com.pagesuite.timessdk.ui.activity.*
import com.pagesuite.timessdk.ui.widget.TemplateNavigationBar
import com.quadator.connatixplayersdk.external.*
import java.util.concurrent.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val got = mutableListOf<Any?>()
    private val cb = object : ResultCallback<Any?> { override fun result(value: Any?) { got += value } }
    // The assertions that follow each call depend on runOnMain having finished the task by the
    // time it returns.
    private fun run(kind: Int, target: Any?, payload: Any?) = runOnMain(TaskRunner(kind, target, payload))
    // wasInterrupted is protected in AbstractFuture and is true only after cancel(true), so F lets
    // kind6 and kind11 tell cancel(true) apart from cancel(false).
    private class F : AbstractFuture<Any>() { val interrupted get() = wasInterrupted() }

    @Test
    fun kind0() {
        val e = PublishedEdition()
        val pem = SdkManagerInstance.sdkManager.publishedEditionsManager.apply { editions.g().add(e) }
        val act = Robolectric.buildActivity(PublishedEditionReaderActivity::class.java).setup().get()
        // The first run fills in the account and application guids on the editions manager and
        // delivers the editions list to cb.
        run(0, act, cb)
        assertEquals("account-guid" to "application-guid", pem.accountGuid to pem.applicationGuid)
        // With no active network the second run still delivers the same list, so the offline path
        // also reaches cb.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        run(0, act, cb)
        // Once g is null the third run delivers null instead of a list, giving the expected
        // sequence [e], [e], null.
        act.g = null
        run(0, act, cb)
        assertEquals(listOf(listOf(e), listOf(e), null), got)
    }

    @Test
    fun kind0NotCreated() {
        // The activity is constructed directly and never goes through its lifecycle, so the runner
        // delivers nothing and logs exactly one message under the ReaderManager tag instead of
        // throwing.
        run(0, PublishedEditionReaderActivity(), cb)
        assertTrue(got.isEmpty())
        assertEquals("EXCEPTION in PublishedEditionReaderActivity", ShadowLog.getLogsForTag("ReaderManager").single().msg)
    }

    @Test
    fun kind1() {
        val bar = TemplateNavigationBar(context).apply { layoutParams = ViewGroup.LayoutParams(0, 0); visibility = View.GONE }
        run(1, bar, ProgressBar(context))
        // With no navigation items configured, the bar gets a fixed height of 4 and is made
        // visible.
        assertEquals(4, bar.layoutParams.height)
        assertEquals(View.VISIBLE, bar.visibility)
        bar.navBarConfig = TemplateNavigationBar.NavBarConfig().apply { items.items.add("home") }
        run(1, bar, ProgressBar(context))
        // Once the config holds an item, the height switches to WRAP_CONTENT.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, bar.layoutParams.height)
    }

    @Test
    fun kind2() {
        val act = Robolectric.buildActivity(TemplateReaderActivity::class.java).setup().get()
        act.editions.add(PublishedEdition())
        run(2, act, cb)
        // assertSame proves cb receives the activity's own editions list, not a copy.
        assertSame(act.editions, got.single())
    }

    @Test
    fun kind3() {
        run(3, object : ResourcesCompat.FontCallback() { override fun onFontRetrieved(t: Typeface) { got += t } }, Typeface.MONOSPACE)
        assertEquals(listOf(Typeface.MONOSPACE), got)
    }

    @Test
    fun kind4() {
        val q = DispatchQueue()
        run(4, q, Runnable { got += q.c.size })
        assertEquals(listOf(0), got)
    }

    @Test
    fun kind5() {
        val (f1, f2) = SettableFuture.create<Any>() to SettableFuture.create<Any>()
        val player = SimpleBasePlayer().apply { state = "s"; e += listOf(f1, f2); listeners.add { got += it } }
        // Running with f1 sends no notification. Running with f2 then delivers the player's state
        // exactly once.
        run(5, player, f1)
        assertTrue(got.isEmpty())
        run(5, player, f2)
        assertEquals(listOf("s"), got)
    }

    @Test
    fun kind6() {
        val (outer, inner) = SettableFuture.create<Any>() to F()
        run(6, outer, inner)
        // The outer future is still live, so the inner future is left alone.
        assertFalse(inner.isCancelled)
        outer.cancel(true)
        run(6, outer, inner)
        // After the outer future is cancelled, the runner cancels the inner one without the
        // interrupt flag, even though the outer was cancelled with true.
        assertTrue(inner.isCancelled && !inner.interrupted)
    }

    @Test(expected = NullPointerException::class)
    fun kind7() = run(7, null, arrayOf<String>())

    @Test
    fun kind8() {
        val tx = TransactionExecutor { it.run() }
        repeat(2) { tx.tasks.add(Runnable { got += "next" }) }
        run(8, Runnable { got += "target" }, tx)
        // error("x") throws IllegalStateException, and the runner lets it reach the caller. got
        // still holds only the first run's entries: the target first, then each queued task in
        // order.
        assertThrows(IllegalStateException::class.java) { run(8, Runnable { error("x") }, tx) }
        assertEquals(listOf("target", "next", "next"), got)
    }

    @Test
    fun kind9() {
        val r = WebViewStartUpResult(null)
        run(9, WebViewCompat.WebViewStartUpCallback { got += it }, r)
        assertSame(r, got.single())
    }

    @Test
    fun kind10() {
        val p = Processor().apply { running += WorkGenerationalId("w", 0) }
        run(10, p, WorkGenerationalId("w", 0))
        // A new WorkGenerationalId with the same values removes the entry, so the match is by
        // value equality of the data class.
        assertTrue(p.running.isEmpty())
    }

    @Test
    fun kind11() {
        val f = F()
        // Once q is cancelled, the payload future is cancelled with interruption, as interrupted
        // shows.
        run(11, WorkerWrapper().apply { q.cancel(false) }, f)
        assertTrue(f.isCancelled && f.interrupted)
    }

    @Test
    fun kind12() {
        val l = ConstraintListener<Any?> { got += it }
        run(12, listOf(l, l), ConstraintTracker<Any?>().apply { e = true })
        // Every listener in the list receives the tracker's value, and the duplicate l is notified
        // twice.
        assertEquals(listOf(true, true), got)
    }

    @Test
    fun kind13() {
        val r = WorkForegroundRunnable(ListenableWorker().apply { foregroundInfo = "fg" })
        val (f, f2) = WSF<Any>() to WSF<Any>()
        run(13, r, f)
        // While r.a is live, the payload future is completed with the worker's foregroundInfo.
        assertEquals("fg", f.get())
        r.a.cancel(false)
        run(13, r, f2)
        // After r.a is cancelled, the payload future is cancelled instead of being set.
        assertTrue(f2.isCancelled)
    }

    @Test
    fun kind14to16() {
        val c = object : Callback<Any?, Auth0Exception> {
            override fun onSuccess(r: Any?) { got += r to Looper.myLooper() }
            override fun onFailure(e: Auth0Exception) { got += e to Looper.myLooper() }
        }
        val (ex, m) = Auth0Exception("denied", null) to Looper.getMainLooper()
        run(14, BaseRequest<Any, Auth0Exception> { "token" }, c)
        run(14, BaseRequest<Any, Auth0Exception> { throw ex }, c)
        // Each callback also records Looper.myLooper(), which proves that both success and failure
        // are delivered on the main looper.
        assertEquals(listOf("token" to m, ex to m), got)
    }

    @Test
    fun kind17() {
        val (v, a) = View(context) to AlphaAnimation(0f, 1f)
        run(17, v, a)
        // The view starts the animation itself, and the shadow records it as the only animation.
        assertTrue(a.hasStarted() && shadowOf(v).animations == listOf(a))
    }

    @Test
    fun kind18() {
        val dm = DownloadManager()
        run(18, dm, 7L)
        assertEquals(listOf(7L), dm.completed)
    }

    @Test
    fun kind19() {
        val l = CountDownLatch(1)
        run(19, Runnable { got += l.count }, l)
        // The payload runnable runs before the latch is counted down, so it sees a count of 1.
        // Afterwards the count is 0.
        assertEquals(listOf(1L), got)
        assertEquals(0, l.count)
    }

    @Test
    fun kind20() {
        val (p, v) = ConnatixPlayer(context) to FrameLayout(context)
        run(20, p, v)
        // Before g is set, the run records a single entry in f that pairs v with a null reason.
        assertEquals(v to null, p.f.single().let { it.view to it.reason })
        p.g = true
        run(20, p, v)
        // With g true, v is registered as an obstruction instead.
        assertEquals(listOf(v), p.openMeasurementService.obstructions)
    }

    @Test
    fun kind21and22() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("IABGPP_GppSID", "2_x_7")
            .putString("IABUSPrivacy_String", "1YNN").putString("IABTCF_TCString", "tcf").commit()
        val p = ConnatixPlayer(context)
        fun page(kind: Int, config: Any, script: String, url: String) {
            run(kind, p, config)
            // Each page load is checked through the WebView shadow's last loadDataWithBaseURL
            // call.
            val load = shadowOf(p.playerWebView).lastLoadDataWithBaseURL
            assertEquals(url, load.baseUrl)
            // The expected fragments use single quotes so they are easy to write in Kotlin. They
            // are turned into double quotes before matching. The stored SID "2_x_7" must appear as
            // [2,7].
            listOf(script, "'b':'[2,7]'", "'i':'1YNN'", "'a_4':'tcf'", "'n':'${context.packageName}'", "'o':'1.0'")
                .forEach { assertTrue(it, load.data.contains(it.replace('\'', '"'))) }
        }
        page(21, ElementsConfig("e1"), "//cds.connatix.com/p/elements/e1/player.js", "https://connatix.com")
        p.servingDebugEnvironment = "qa"
        // A non-null servingDebugEnvironment is added to the base URL as the cnxEnv query
        // parameter.
        page(22, PlayspaceConfig("s1"), "//cds.connatix.com/p/playspace/s1/player.js", "https://connatix.com?cnxEnv=qa")
    }

    @Test
    fun kind23() {
        val s = Robolectric.buildService(JobInfoSchedulerService::class.java).create().get()
        // JobParameters has no public constructor, so the shadow framework creates an instance.
        run(23, s, Shadow.newInstanceOf(JobParameters::class.java))
        val j = Shadow.extract<ShadowJobService>(s)
        // The job is reported finished with no reschedule requested.
        assertTrue(j.isJobFinished && !j.isRescheduleNeeded)
    }

    @Test
    fun kind24() {
        val l = object : AudioRendererEventListener {
            override fun e(n: String) { got += n }
            override fun onAudioInputFormatChanged(f: Format, e: DecoderReuseEvaluation) {}
        }
        // The dispatcher forwards the decoder name to the listener's e override.
        run(24, AudioRendererEventListener.EventDispatcher(l), "aac")
        assertEquals(listOf("aac"), got)
    }

    @Test
    fun kind25() {
        val t = AudioTrack.Builder().build().apply { write(ByteArray(8), 0, 8) }
        val (cv, ex) = ConditionVariable() to Executors.newSingleThreadExecutor()
        DefaultAudioSink.h0 = ex
        DefaultAudioSink.i0 = 1
        run(25, t, cv)
        // After the run, the track has been released back to an uninitialized state with its
        // playback head at 0.
        assertEquals(listOf(0, AudioTrack.STATE_UNINITIALIZED), listOf(t.playbackHeadPosition, t.state))
        // cv is opened, the executor in h0 is shut down, and h0 is cleared, all from one run.
        assertTrue(cv.open && ex.isShutdown && DefaultAudioSink.h0 == null)
    }

    @Test
    fun kind26() {
        run(26, NetworkTypeObserver(context), com.google.android.exoplayer2.upstream.c_2 { got += it })
        // The observer reports the value 6 to the listener exactly once.
        assertEquals(listOf(6), got)
    }

    @Test
    fun kind27and28andElse() {
        val d = VideoRendererEventListener.EventDispatcher(object : VideoRendererEventListener {
            override fun onVideoSizeChanged(s: VideoSize) { got += s }
            override fun c(n: String) { got += n }
            override fun h(e: Exception) { got += e }
            override fun onVideoInputFormatChanged(f: Format, e: DecoderReuseEvaluation) {}
        })
        val (size, ex) = VideoSize(640, 360) to Exception("codec")
        run(27, d, size)
        run(28, d, "avc")
        run(29, d, ex)
        // Kind 27 forwards the size, kind 28 the decoder name, and any other kind (here 29) the
        // exception, each to its own listener method in call order.
        assertEquals(listOf(size, "avc", ex), got)
    }
}
