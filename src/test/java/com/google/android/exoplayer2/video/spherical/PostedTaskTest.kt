/*
 * Exercises PostedTask, a Runnable whose integer kind picks an action on reader-SDK views,
 * managers and fragments. Every case goes through runOnMain and then asserts the state change. cl
 * serves as both content listener and completion listener, recording delivered content and
 * failures in got. lp supplies fixed 5x6 params, so a height of 6 shows the params were applied.
 * act and attach give activities and fragments that have run their lifecycle, and logs counts log
 * entries per tag to show that exceptions were caught and logged.
 */
package com.google.android.exoplayer2.video.spherical

import android.app.*
import android.graphics.SurfaceTexture
import android.graphics.drawable.*
import android.os.Looper
import android.view.*
import android.widget.*
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import app.runOnMain
import com.android.volley.VolleyError
import com.pagesuite.psreadersdk.activity.pagebrowser.PSPageBrowserActivity
import com.pagesuite.psreadersdk.activity.search.PSSearchActivity
import com.pagesuite.psreadersdkcontainer.ui.fragment.publication.FeedEditionPublicationGroup
import com.pagesuite.reader_sdk.*
import com.pagesuite.reader_sdk.activity.reader.ReaderContainerActivity
import com.pagesuite.reader_sdk.component.content.*
import com.pagesuite.reader_sdk.component.downloads2.cache.*
import com.pagesuite.reader_sdk.component.downloads2.edition.PSEditionManager
import com.pagesuite.reader_sdk.component.downloads2.request.BytesRequest
import com.pagesuite.reader_sdk.component.listener.Listeners.SimpleResult
import com.pagesuite.reader_sdk.component.navigation.PSNavigationBarView
import com.pagesuite.reader_sdk.component.`object`.content.*
import com.pagesuite.reader_sdk.component.`object`.packet.ArchiveDownloadPacket
import com.pagesuite.reader_sdk.component.text_to_speech.TTSData
import com.pagesuite.reader_sdk.fragment.page.PageFragment
import com.pagesuite.reader_sdk.fragment.pagebrowser.PSPageBrowserFragment
import com.pagesuite.reader_sdk.fragment.reader.PSReader
import com.pagesuite.reader_sdk.fragment.withtoolbar.ReaderWithToolbarFragment
import com.pagesuite.reader_sdk.util.Consts.ThemeMode
import com.pagesuite.readerui.component.NewsstandManager
import com.pagesuite.readerui.component.adapter.BasicNewsstandAdapter
import com.pagesuite.readerui.component.viewholder.ContentViewHolder
import com.pagesuite.readerui.fragment.SettingsFragment
import com.pagesuite.utilities.Listeners.CompleteFailedListener
import com.spreedinc.providers.digitalfirstmedia.oneidadispatch.R
import kotlin.jvm.internal.Ref
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class PostedTaskTest {
  private val ctx = RuntimeEnvironment.getApplication()
  // A getter, so rm always returns whatever instance ReaderManagerInstance holds at that moment.
  private val rm get() = ReaderManagerInstance.getInstance()
  private val got = mutableListOf<Any?>()
  private val cl = object : IContentManager.IContentProgressListener, CompleteFailedListener {
    override fun deliverContent(c: Any?) { got += c }
    override fun complete() {}
    override fun failed(e: ContentException) { got += e }
  }
  private fun lp() = FrameLayout.LayoutParams(5, 6)
  private fun run(a: Int, b: Any?, c: Any?) = runOnMain(PostedTask(a, b, c))
  private fun <T : Activity> act(c: Class<T>) = Robolectric.buildActivity(c).setup().get()
  // commitNow attaches the fragment synchronously, so it has an activity before the task runs.
  private fun <F : Fragment> attach(f: F) =
    f.also { act(Activity::class.java).fragmentManager.beginTransaction().add(it, "f").commitNow() }
  private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).size

  @Test
  fun kind0() {
    val v = SphericalGLSurfaceView(ctx)
    val old = object : SurfaceTexture(0) { override fun release() { got += this } }
    val s = Surface(old)
    v.g = old; v.h = s
    v.a += SphericalGLSurfaceView.VideoSurfaceListener { got += it }
    run(0, v, SurfaceTexture(1))
    // Listeners get the new surface v.h before the old texture is released, and the old Surface s
    // is invalidated.
    assertEquals(listOf(v.h, old), got)
    assertFalse(s.isValid)
  }

  @Test
  fun kind1() {
    val a = act(PSPageBrowserActivity::class.java)
    val t = a.tabLayout
    // Each tab is 1000 wide, so the scroll offsets below are whole tab widths.
    repeat(3) { t.addTab(t.newTab().apply { view.layoutParams = LinearLayout.LayoutParams(1000, 9) }) }
    t.measure(0, 0); t.layout(0, 0, 100, 9)
    a.h[7] = 1
    val p = BaseReaderPage().apply { pageNum = 7 }
    run(1, a, p)
    // Page 7 scrolls the tab strip to 1000, one tab width.
    assertEquals(1000, t.scrollX)
    rm.configManager.isRightToLeft = true
    run(1, a, p)
    // With right-to-left enabled the same page scrolls to 2000.
    assertEquals(2000, t.scrollX)
    run(1, a, BaseReaderPage()) // no tab for page 0
    // A page with no tab entry is logged once under ReaderManager rather than thrown.
    assertEquals(1, logs("ReaderManager"))
  }

  @Test
  fun kind2() = act(PSSearchActivity::class.java).let {
    run(2, it, mutableListOf("x", "y"))
    assertEquals(2, it.resultsView.adapter.count)
  }

  @Test
  fun kind3() = FeedEditionPublicationGroup().let {
    run(3, it, arrayListOf("e"))
    assertEquals(listOf("e"), it.editions)
  }

  @Test
  fun kind4and5() {
    run(4, ThemeMode.DARK, SimpleResult { got += it })
    assertEquals(ThemeMode.DARK, ReaderManager.themeMode)
    ReaderManager.runStartup(rm, "", null)
    run(5, rm, SimpleResult { got += it })
    // Both the theme change and the run after startup report true to their callbacks.
    assertEquals(listOf(true, true), got)
  }

  @Test
  fun kind6and14and15() {
    val a = act(ReaderContainerActivity::class.java)
    val v = View(ctx)
    val n = PSNavigationBarView(ctx)
    run(6, a, lp()); run(14, v, lp()); run(15, n, lp())
    // The same 5x6 params reach the activity's container, a plain view and the navigation bar.
    for (x in listOf(a.container, v, n)) assertEquals(6, x.layoutParams.height)
  }

  @Test
  fun kind7() = PSTTSManager().let {
    it.current = TTSData()
    run(7, it, cl)
    assertSame(it.current, got.single())
  }

  @Test
  fun kind8() = PSCacheManager().let {
    run(8, it, CachedObject("k", "v"))
    assertEquals("v", it.cache["k"])
  }

  @Test
  fun kind9() = PSEditionManager().let {
    PSEditionManager.loadEdition(it, "none", cl)
    run(9, it, cl)
    // got[0] holds whatever the failed loadEdition delivered. Kind 9 then delivers the manager's
    // own error object as the second entry.
    assertSame(it.error, got[1])
  }

  @Test
  fun kind10and11() = PSEditionManager().let {
    val pc = PageCollection().apply { id = "p" }
    run(10, it, mutableListOf("e"))
    run(11, it, pc)
    assertEquals(listOf("e"), it.editions)
    assertSame(pc, it.pages["p"])
  }

  @Test
  fun kind12() = VolleyError("x").let {
    run(12, BytesRequest("u", cl), it)
    // The network error reaches the request's listener wrapped as the cause of a ContentException.
    assertSame(it, (got.single() as ContentException).cause)
  }

  @Test
  fun kind13() = ImageView(ctx).let {
    run(13, it, ColorDrawable(7))
    assertEquals(7, (it.drawable as ColorDrawable).color)
  }

  @Test
  fun kind16and17() {
    val f = attach(PageFragment())
    val e = ContentException(ContentException.Reason.NOT_FOUND, "t")
    run(16, f, e)
    // Kind 16 shows the exception message in a toast. The fragment keeps the exception, because
    // kind 17 later delivers that same object to cl.
    assertEquals(e.message, ShadowToast.getTextOfLatestToast())
    run(17, f, cl)
    assertSame(e, got.single())
  }

  @Test
  fun kind18and20and21() {
    val f = PSPageBrowserFragment()
    val r = PSReader()
    val pc = PageCollection().apply { pages += BaseReaderPage() }
    val d = LiveData<String>().apply { value = "u" }
    run(18, f, pc)
    run(20, r, pc)
    run(21, r, d)
    assertSame(pc.pages, f.pages)
    assertSame(pc, r.pages)
    assertEquals("u", r.liveValue)
    d.postValue("v")
    shadowOf(Looper.getMainLooper()).idle()
    // Kind 21 observes the LiveData rather than copying it once: a later postValue reaches
    // liveValue after the main looper idles.
    assertEquals("v", r.liveValue)
  }

  @Test
  fun kind19() = PageFragment().let {
    val v = View(ctx)
    run(19, v, it)
    assertSame(v, it.pageView)
  }

  @Test
  fun kind22and23() {
    val f = ReaderWithToolbarFragment()
    val v = View(ctx).apply { visibility = View.GONE }
    run(22, f, v)
    run(23, f, lp())
    assertSame(v, f.toolbar)
    assertEquals(View.VISIBLE, v.visibility)
    // The toolbar set by kind 22 is made visible and then gets the params from kind 23.
    assertEquals(6, v.layoutParams.height)
  }

  @Test
  fun kind24and25() {
    val m = NewsstandManager()
    val feed = Feed()
    m.held[null] = "n"
    m.held[feed] = "f"
    run(24, m, null)
    assertEquals("n", m.contentData)
    run(25, m, feed)
    assertEquals("f", m.contentData)
    // These keys have no held value, so each kind throws and logs once under TAG, giving 2
    // entries.
    run(24, m, 9L) // nothing held: both throw
    run(25, m, Feed())
    assertEquals(2, logs(NewsstandManager.TAG))
  }

  @Test
  fun kind26() {
    val box = FrameLayout(ctx)
    ConstraintLayout(ctx).addView(box)
    val img = ImageView(ctx)
    box.addView(img, lp())
    val h = ContentViewHolder(View(ctx)).apply { imageView = img; coverContainer = box }
    val ratio = { (box.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio }
    img.setImageDrawable(ColorDrawable()) // no intrinsic size
    run(26, null, h)
    // A ColorDrawable has no intrinsic size, so no ratio is set and the image keeps its height of
    // 6.
    assertNull(ratio())
    assertEquals(6, img.layoutParams.height)
    img.setImageDrawable(GradientDrawable().apply { setSize(600, 800) })
    run(26, null, h)
    // A 600x800 drawable gives 600 / 800 = 0.75, set as the width ratio "w,0.75:1". The image
    // height becomes -1 (MATCH_PARENT).
    assertEquals("w,0.75:1", ratio())
    assertEquals(-1, img.layoutParams.height)
  }

  @Test
  fun kind27() {
    val pc = PageCollection().apply { id = "g" }.also { rm.editionManager.pages["g"] = it }
    val ref = Ref.ObjectRef<Any?>()
    val task = PostedTask(27, ReaderEdition().apply { editionGuid = "g" }, ref)
    // ref is filled after the task is built but before it runs, so the task reads the listener
    // when it runs. It then delivers the collection stored under the edition's guid.
    ref.element = cl
    runOnMain(task)
    assertSame(pc, got.single())
  }

  @Test
  fun kind28() = BasicNewsstandAdapter(ctx).let {
    run(28, it, ArchiveDownloadPacket().apply { position = 3 })
    // The adapter is notified of a change at the packet's position.
    assertEquals(listOf(3), it.changedItems)
  }

  @Test
  fun kindElse() {
    val f = attach(SettingsFragment())
    val old = ProgressDialog(f.activity).apply { show() }
    f.progressDialog = old
    run(29, f, mutableListOf(1, 2, 3))
    val d = f.progressDialog
    assertFalse(old.isShowing)
    assertTrue(d.isShowing)
    assertEquals(3, d.max)
    // The old dialog is dismissed and replaced by a new one whose max equals the list size (3) and
    // which shows the deleting message.
    assertEquals(f.getString(R.string.ps_settings_deleting_inProgress), shadowOf(d).message)
  }
}
