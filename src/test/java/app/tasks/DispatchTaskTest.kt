/*
 * Robolectric tests for DispatchTask, which takes a target and a kind and, when run on the main
 * Looper, makes that target carry out one step. Each test builds a real or lightly prepared target
 * and runs it through the run helper, which hands the target back. The test then checks fields,
 * views, lifecycle events, listener calls or log entries. Failures show up either as exceptions
 * from the run or as ContentException reports logged under ReaderManager.
 */
package app.tasks

import ai.trinityaudio.sdk.tts.TrinityAudioPresenter
import android.app.Activity
import android.app.Fragment
import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.*
import androidx.lifecycle.Lifecycle.Event.*
import androidx.recyclerview.widget.RecyclerView
import androidx.test.rule.ActivityTestRule
import androidx.work.CoroutineWorker
import app.runOnMain
import com.brightcove.player.event.BackgroundEventListener
import com.brightcove.player.network.DownloadManager
import com.brightcove.player.playback.MediaPlayerPlayback
import com.brightcove.player.view.BaseVideoView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.lat.activities.MainActivity
import com.pagesuite.psreadersdk.activity.pagebrowser.PSPageBrowserActivity
import com.pagesuite.psreadersdkcontainer.ui.fragment.publication.*
import com.pagesuite.psreadersdkcontainer.ui.fragment.tab.EditionTabArchive
import com.pagesuite.psreadersdkcontainer.ui.widget.*
import com.pagesuite.reader_sdk.ReaderManagerInstance
import com.pagesuite.reader_sdk.activity.CustomToolbarActivity
import com.pagesuite.reader_sdk.adapter.BaseRecyclerViewAdapter
import com.pagesuite.reader_sdk.component.automation.PSAutoCleanerAfterDays
import com.pagesuite.reader_sdk.component.content.IContentManager
import com.pagesuite.reader_sdk.component.downloads2.request.BytesRequest
import com.pagesuite.reader_sdk.component.menu.PSMenuDrawer
import com.pagesuite.reader_sdk.component.`object`.content.*
import com.pagesuite.timessdk.SdkManagerInstance
import com.pagesuite.timessdk.data.model.PublishedEdition
import com.pagesuite.timessdk.ui.activity.TemplateReaderActivity
import com.pagesuite.timessdk.ui.fragment.published.PublishedEditionLoadingScreen
import com.quadator.connatixplayersdk.external.*
import com.quadator.connatixplayersdk.external.EventType.*
import com.quadator.connatixplayersdk.internal.managers.WebPlayerInterface
import com.spreedinc.providers.digitalfirstmedia.oneidadispatch.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLog
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class DispatchTaskTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Returning t lets an assertion read the target straight after the task has run.
     */
    private fun <T> run(t: T, k: Int) = t.also { runOnMain(DispatchTask(t, k)) }
    private inline fun <reified T : Activity> act() = Robolectric.buildActivity(T::class.java).setup().get()
    /**
     * Each call builds a new Activity and commits the fragment synchronously, so the fragment is
     * attached before the task runs.
     */
    private fun <F : Fragment> show(f: F) = f.also { act<Activity>().fragmentManager.beginTransaction().add(it, null).commitNow() }
    private fun ed(p: String) = PublishedEdition().apply { publicationId = p }

    @Test fun kind0() {
        assertEquals(View.VISIBLE, run(act<TemplateReaderActivity>(), 0).mHeaderNavBar.keyline.visibility)
    }

    @Test fun kind1and17() {
        runOnMain(DispatchTask(TrinityAudioPresenter(), 0.5f))
        // These two tasks are built without an explicit kind and pass as long as running them
        // throws nothing.
        runOnMain(DispatchTask(MainActivity(), arrayListOf("a"), "brand"))
    }

    @Test fun kind2() {
        var n = 0
        val out = ArrayList<Int>()
        val d = object : ComputableLiveData<Int>() { override fun a() = ++n }
        d.b.observeForever { out += it }
        run(d, 2)
        run(d, 2) // no longer invalid: nothing posted
        assertEquals(listOf(1), out)
        val x = object : ComputableLiveData<Int>() { override fun a(): Int = error("x") }
        // A failing computation passes its exception out of the run and leaves the d flag false.
        assertThrows(IllegalStateException::class.java) { run(x, 2) }
        assertFalse(x.d.get())
    }

    @Test fun kind3() {
        val o = ProcessLifecycleOwner()
        // With a at 0, the owner dispatches ON_PAUSE then ON_STOP and sets both c and d. With a
        // set to 1, it stops after ON_PAUSE and leaves d false.
        run(o, 3)
        assertEquals(listOf(ON_PAUSE, ON_STOP), o.f.events)
        assertTrue(o.c && o.d)
        val s = ProcessLifecycleOwner().apply { a = 1 }
        run(s, 3)
        assertEquals(listOf(ON_PAUSE), s.f.events)
        assertFalse(s.d)
    }

    @Test fun kind4() {
        val a = act<Activity>()
        runOnMain(DispatchTask(ActivityTestRule<Activity>(), a))
        assertTrue(a.isFinishing)
        // A rule with no launched activity makes the run fail with IllegalStateException.
        val e = assertThrows(IllegalStateException::class.java) { run(null, 4) }
        assertTrue(e.message!!.startsWith("Activity was not launched"))
    }

    @Test fun kind5() {
        val w = CoroutineWorker()
        run(w, 5)
        assertFalse(w.e.cancelled)
        // Running the task cancels e only after f has been cancelled.
        w.f.cancel(false)
        run(w, 5)
        assertTrue(w.e.cancelled)
    }

    @Test fun kind6() {
        val s = show(PublishedEditionLoadingScreen())
        run(s, 6)
        assertEquals(ctx.getString(R.string.published_loading_opening), s.j.text.toString())
    }

    @Test fun kind7to10() {
        val v = BaseVideoView(ctx).apply { visibility = View.GONE }
        val (l, d, p) = Triple(BackgroundEventListener(), DownloadManager(), MediaPlayerPlayback())
        // The four targets run as kinds 7, 8, 9 and 10, in list order.
        listOf(v, l, d, p).forEachIndexed { i, t -> run(t, 7 + i) }
        assertEquals(View.VISIBLE, v.visibility)
        assertTrue(l.inBackground && d.stopped && p.released)
    }

    @Test fun kind11() {
        val p = ConnatixPlayer(ctx)
        val (heard, cb) = List(2) { ArrayList<EventType>() }
        val l = ConnatixPlayerListener { heard += it.type }
        p.m = WeakReference(l)
        p.b = { cb += it.type }
        p.eventsToListenTo += listOf(AD_STARTED, READY)
        // Session start and finish events come first, then the listened events in registration
        // order. The weak listener and the b callback see the same list.
        run(WebPlayerInterface(p), 11)
        assertTrue(p.g && p.openMeasurementService.sessionStarted)
        assertEquals(listOf(OMID_AD_SESSION_START, OMID_AD_SESSION_FINISH, AD_STARTED, READY), heard)
        assertEquals(heard, cb)
        val gone = ConnatixPlayer(ctx)
        // With the player reference cleared, the task does nothing, so g stays false.
        run(WebPlayerInterface(gone).apply { a.clear() }, 11) // as if collected
        assertFalse(gone.g)
    }

    @Test fun kind12() {
        assertEquals(listOf("c"), run(WorkInitializer().apply { contexts += "c" }, 12).scheduled)
    }

    @Test fun kind13() {
        val c = DefaultAnalyticsCollector()
        val got = ArrayList<Int>()
        c.f += DefaultAnalyticsCollector.Listener { f, e -> got += listOf(f, e.kind) }
        run(c, 13)
        // The listener receives 1028 and an event of kind 3, and the listener set is emptied
        // afterwards.
        assertEquals(listOf(1028, 3), got)
        assertTrue(c.f.isEmpty())
    }

    @Test fun kind14() {
        assertEquals(1, run(SsMediaSource("m"), 14).manifestLoads)
    }

    @Test fun kind15and16() {
        assertTrue(run(MaterialButton(ctx), 15).checked)
        val m = CarouselLayoutManager().apply { recyclerView = RecyclerView(ctx).apply { layout(0, 0, 300, 10) } }
        // After layout(0, 0, 300, 10) the recycler is 300 wide, and that width becomes the keyline
        // size.
        assertEquals(300, run(m, 16).keylineSize)
    }

    @Test fun kind18() {
        val a = act<PSPageBrowserActivity>()
        a.f = (1..6).map { BaseReaderPage().apply { pageNum = it; iosPid = "p$it"; lastModified = 7 } }
        // wider than the screen, so the strip scrolls
        a.e = listOf(1 to "A".repeat(400), 5 to "B".repeat(400)).map { (p, s) -> ReaderSection().apply { startPage = p; name = s } }
        // g = 6 selects page 6, which is list position 5 and lies in the second section, so the
        // strip scrolls to tab 1.
        a.g = 6
        run(a, 18)
        val ep = ReaderManagerInstance.getInstance().endpointManager
        assertEquals(a.f.map { ep.getPageJpgEndpoint(it.iosPid, false, 7).toString() }, a.c.items.map { it.url })
        // Sections starting at pages 1 and 5 give section index 0 to pages 1 to 4 and index 1 to
        // pages 5 and 6.
        assertEquals(listOf(0, 0, 0, 0, 1, 1), (1..6).map { a.h[it] })
        assertEquals(2, a.tabLayout.tabCount)
        assertEquals(5, a.c.scrollPosition)
        // In a left-to-right layout, the strip scrolls to the left edge of tab 1, which the
        // 400-character section names push away from 0.
        assertEquals(a.tabLayout.getTabAt(1).view.left, a.tabLayout.scrollX)
        assertNotEquals(0, a.tabLayout.scrollX)
    }

    @Test fun kind18Failure() {
        // An Activity made with its constructor has no views, so the scroll fails and the
        // NullPointerException is reported, not thrown.
        val a = PSPageBrowserActivity() // not created: no tabLayout
        a.f = listOf(BaseReaderPage())
        a.e = listOf(ReaderSection())
        run(a, 18)
        val t = ShadowLog.getLogsForTag("ReaderManager").single().throwable
        assertTrue(t is ContentException && t.cause is NullPointerException)
    }

    @Test fun kind19to22() {
        val e = ed("p")
        SdkManagerInstance.sdkManager.publishedEditionsManager.editions.g() += listOf(e, ed("q"))
        val g = FeedEditionPublicationGroup().apply { publicationModel.publicationId = "p" }
        // Only editions whose publicationId matches the group's, here p, are kept, and loading is
        // cleared.
        run(g, 19)
        assertEquals(listOf(e), g.editions)
        assertFalse(g.loading)
        val r = show(ReplicaEditionPublication())
        assertTrue(r.f.isRefreshing)
        assertFalse(run(r, 20).f.isRefreshing)
        assertSame(e, run(ReplicaPublicationGroup().apply { editions = arrayListOf(e) }, 21).publicationModel.leadEdition)
        // The archive tab counts both editions added above.
        assertEquals(2, run(EditionTabArchive(), 22).editions.size)
    }

    @Test fun kind23and24() {
        val bold = Typeface.create(ctx.resources.getFont(R.font.primary), Typeface.BOLD)
        for ((v, k) in listOf(FeedLeadEditionView(ctx) to 23, ReplicaLeadEditionView(ctx) to 24)) {
            run(v, k)
            // Both lead views switch their title to the bold primary font.
            assertEquals(bold, v.mLeadEditionTitle.typeface)
        }
    }

    @Test fun kind25() {
        assertTrue(run(act<CustomToolbarActivity>(), 25).isFinishing)
    }

    @Test fun kind26() {
        val now = System.currentTimeMillis()
        // With a 7-day limit, "old" is 8 days, or 691200000 ms, old, which exceeds 604800000 ms,
        // so it is removed while "new" stays.
        val c = PSAutoCleanerAfterDays(7).apply { editions += mapOf("old" to now - 8 * 86400000L, "new" to now) }
        assertEquals(setOf("new"), run(c, 26).editions.keys)
    }

    @Test fun kind27() {
        var got: Any? = null
        val r = BytesRequest("u", object : IContentManager.IContentListener {
            override fun deliverContent(c: Any?) { got = c }
            override fun failed(e: ContentException?) {}
        }).apply { data = byteArrayOf(1) }
        run(r, 27)
        // The request hands its own byte array to deliverContent: the same instance, not a copy.
        assertSame(r.data, got)
    }

    @Test fun kind28() {
        assertEquals(View.GONE, run(PSMenuDrawer(ctx), 28).visibility)
    }

    @Test fun kindElse() {
        var n = 0
        val a = BaseRecyclerViewAdapter().apply { observers += Runnable { n++ } }
        run(a, 29)
        // Kind 29 notifies each registered observer once.
        assertEquals(1, n)
    }
}
