/*
 * Robolectric tests for DeferredTask, which is built from a kind and three arguments and run on
 * the main Looper. Callbacks are dynamic proxies that add each call, as its method name followed
 * by its arguments, to one shared log. Most tests compare that log, or fields of real SDK objects,
 * with the expected effect of each kind. Some kinds are also run through failure paths, whose
 * errors show up as failed futures or as log entries under a tag.
 */
package app.tasks

import android.widget.ImageView.ScaleType.*
import androidx.media3.session.*
import androidx.webkit.*
import app.runOnMain
import com.google.android.exoplayer2.audio.*
import com.google.android.exoplayer2.drm.*
import com.google.android.exoplayer2.source.*
import com.google.common.util.concurrent.*
import com.pagesuite.psreadersdkcontainer.ui.fragment.publication.*
import com.pagesuite.reader_sdk.*
import com.pagesuite.reader_sdk.component.content.*
import com.pagesuite.reader_sdk.component.`object`.content.*
import com.pagesuite.reader_sdk.widget.TopCropImageView
import com.pagesuite.readerui.component.NewsstandManager
import com.pagesuite.readerui.component.NewsstandManager.ThumbnailMode.*
import com.pagesuite.readerui.fragment.*
import com.pagesuite.timessdk.SdkManagerInstance.sdkManager as sdk
import com.pagesuite.timessdk.data.model.PublishedEdition
import com.spreedinc.providers.digitalfirstmedia.oneidadispatch.R
import java.io.File
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DeferredTaskTest {
  private val app = RuntimeEnvironment.getApplication()
  private val log = mutableListOf<List<Any?>>()
  /**
   * Each call on the proxy adds [method name, arguments...] to log and returns null.
   */
  private inline fun <reified T> rec() = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, a -> log += of(m.name) + a.orEmpty(); null } as T
  private fun cl() = rec<IContentManager.IContentListener>()
  private fun r(k: Int, a: Any?, b: Any?, c: Any?) = runOnMain(DeferredTask(k, a, b, c))
  private fun sf() = SettableFuture.create<Any?>()
  private fun of(vararg a: Any?) = a.asList()
  private fun d(x: Any?) = of("deliverContent", x)
  /**
   * get wraps a failure in ExecutionException. cause unwraps it to the original throwable, and !!
   * requires that get did fail.
   */
  private fun err(f: SettableFuture<*>) = runCatching { f.get() }.exceptionOrNull()!!.cause
  @Test fun kind0and1() {
    val a = Robolectric.buildActivity(com.pagesuite.timessdk.ui.activity.TemplateReaderActivity::class.java).setup().get()
    val p = com.pagesuite.reader_sdk.component.`object`.content.template.TemplatePullout(); val f = com.pagesuite.timessdk.ui.fragment.reader.contentbrowser.EditionsBrowserFragment()
    // Kind 0 stores the pullout on the activity. Kind 1 adds f under tag "b" to the custom view's
    // container and shows that view.
    r(0, a, p, p); r(1, a, "b", f)
    assertEquals(of(p, f, a.customView.id, true), of(a.pullout, a.fragmentManager.findFragmentByTag("b"), f.id, a.customView.isShown))
  }
  @Test fun kind2() {
    val e = ai.trinityaudio.sdk.internal.events.PlayerEvent("seek", mapOf()); val m = linkedMapOf<String, Any?>("a" to 1)
    val t = ai.trinityaudio.sdk.tts.TrinityAudioPresenter().apply { playerListener = rec(); ttsPlayer = rec(); sessionState = "on" }
    // With sessionState cleared, the same event is not forwarded. Instead, the third logged call
    // carries an IllegalArgumentException as its first argument.
    r(2, t, m, e); t.sessionState = null; r(2, t, m, e)
    assertEquals(of(of("seek"), of("onEvent", m)), of(t.forwarded, log[0]))
    assertTrue(log[2][1] is ai.trinityaudio.sdk.TrinityException.IllegalArgumentException)
  }
  @Test fun kind3() {
    val i = sf(); val o = sf(); val c = sf(); val f = sf(); val x = Exception()
    val fn = AsyncFunction<Any?, Any?> { log += of(it); i }
    // The function runs with the input's value 2, but the output only completes once i, the future
    // it returned, is set to 4.
    r(3, sf().apply { set(2) }, o, fn); assertFalse(o.isDone); i.set(4)
    // A cancelled input cancels the output. A failed input passes its exception on without calling
    // fn, since log holds a single call.
    r(3, sf().apply { cancel(false) }, c, fn); r(3, sf().apply { setException(x) }, f, fn)
    assertEquals(of(4, of(of(2)), true, x), of(o.get(), log, c.isCancelled, err(f)))
  }
  @Test fun kind4() {
    var n = 0; val s = SessionResult(0); val f = sf(); val c = sf().apply { cancel(false) }; val t = sf(); val x = Error()
    // The cancelled future's runnable never runs, so n ends at 1. A runnable that throws makes its
    // future fail with that Error.
    r(4, f, g0_2 { n++ }, s); r(4, c, g0_2 { n++ }, s); r(4, t, g0_2 { throw x }, s)
    assertEquals(of(s, 1, true, x), of(f.get(), n, c.isCancelled, err(t)))
  }
  @Test fun kind5() {
    r(5, WebViewStartUpConfig().apply { b = true }, rec<WebViewCompat.WebViewStartUpCallback>(), app)
    assertNull((log.single()[1] as WebViewStartUpResult).provider)
  }
  @Test fun kind6() {
    val em = com.brightcove.player.event.EventEmitterImpl(); val p = mapOf("t" to 1)
    // Only the listener registered for "play" receives processEvent, with the event name and
    // properties.
    em.on("play", rec()); em.on("stop", rec()); r(6, em, "play", p)
    assertEquals(of(of("processEvent", "play", p)), log)
  }
  @Test fun kind7() {
    val p = com.quadator.connatixplayersdk.external.ConnatixPlayer(app); val w = shadowOf(p.playerWebView)
    r(7, p, "f()", rec<com.quadator.connatixplayersdk.internal.JSResultListener>())
    w.lastEvaluatedJavascriptCallback.onReceiveValue("1") // Robolectric runs no JS
    assertEquals(of("f()", of(of("a", 0, "1"))), of(w.lastEvaluatedJavascript, log))
  }
  @Test fun kind8to11() {
    val f = com.google.android.exoplayer2.Format("a"); val x = Exception(); val m = MediaLoadData(1, f)
    r(8, AudioRendererEventListener.EventDispatcher(rec()), f, null); r(11, com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher(rec()), f, null)
    r(9, DrmSessionEventListener.EventDispatcher(2, "p"), rec<DrmSessionEventListener>(), x)
    r(10, MediaSourceEventListener.EventDispatcher(3, "q"), rec<MediaSourceEventListener>(), m)
    // Each dispatcher forwards to its listener. The DRM and media-source dispatchers pass the two
    // values they were built with, 2 "p" and 3 "q", ahead of the payload.
    assertEquals(of(of("onAudioInputFormatChanged", f, null), of("onVideoInputFormatChanged", f, null),
      of("onDrmSessionManagerError", 2, "p", x), of("onDownstreamFormatChanged", 3, "q", m)), log)
  }
  @Test fun kind12() {
    val g = FeedEditionPublicationGroup()
    g.publicationModel.publicationId = "p"; g.newsstandManager = NewsstandManager().apply { contentData = "c" }
    val f = FeedEditionGroupPublicationFragment()
    val e = arrayListOf(PublishedEdition(), PublishedEdition()); val u = UIBaseFragment()
    // The fragment gets a copy of the editions list, not the same instance, with the first edition
    // as lead, and loading is cleared.
    g.loading = true; r(12, f, g, e); val fg = f.feedGroup
    assertEquals(of("p", e, e, false, e[0], e, "c", false), of(f.publicationId, f.editions, fg.editions, fg.editions === e, fg.leadEdition, f.shown, f.content, g.loading))
    g.loading = true; r(12, u, g, e); assertEquals(of("c", false), of(u.content, g.loading))
  }
  private fun tab(id: String?) = com.pagesuite.psreadersdkcontainer.ui.fragment.tab.PageSuiteEditionFragment().apply { configInstance = id; appTitle = "T"; themeColor = "#f" }
  private fun cfg() = sdk.readerManager.configManager.config
  @Test fun kind13() {
    val ed = PublishedEdition(); sdk.publishedEditionsManager.editions.g().add(ed); val cb = rec<com.tgam.EditionLoadCallback>()
    r(13, tab(null), null, cb); assertNull(cfg())
    r(13, tab("i"), null, cb); val c = cfg()
    // The built config takes its title and color from the tab and adds a close toolbar item, and
    // the callback receives the published editions.
    assertEquals(of("account-guid", "T", "#f", "CLOSE_VIEW", "Close", true, of(of("onEditionsLoaded", of(ed)))),
      of(c.app.accountGuid, c.app.title, c.app.theme.color, c.toolbar[0].u.action.name, c.settings[0].title,
        (c.reader.settings as com.pagesuite.reader_sdk.component.`object`.config.PSConfigGenericReaderSettings).navbarOverlayMode, log))
    // no raw resource in this package: the files dir is read
    ReaderManagerInstance.init(object : android.content.ContextWrapper(app) { override fun getPackageName() = "other"; override fun getApplicationContext() = this })
    // With toolbar_archive.json present, the toolbar comes from that file and settings stay null.
    val f = File(app.filesDir, "toolbar_archive.json").apply { writeText("""{"toolbar":[{"title":"Back"}]}""") }
    r(13, tab("i"), null, cb)
    assertEquals(of("Back", null), of(cfg().toolbar[0].title, cfg().settings))
    // With the file gone, the failure is logged under ReaderManager with a NullPointerException as
    // cause, not thrown.
    f.delete(); r(13, tab("i"), null, cb)
    assertTrue(ShadowLog.getLogsForTag("ReaderManager").single().throwable.cause is NullPointerException)
  }
  @Test fun kind14to17() {
    val rm = ReaderManagerInstance.getInstance(); val cm = PSContentManager(rm); val pcs = of(PageCollection())
    r(14, rm, "ok", rec<ReaderManager.StartupListener>()); r(15, cm, rec<IContentManager.IContentListListener>(), pcs)
    r(16, cm, android.net.Uri.fromFile(File(app.filesDir, "c").apply { writeText("hi") }), cl()); r(17, cm, "e1", ContentOptions().apply { pageNum = 3 })
    val i = shadowOf(app).nextStartedActivity
    // Kind 14 marks the manager started, 15 delivers the collections, 16 reads the file behind the
    // Uri as text, and 17 starts the reader at edition e1, page 3.
    assertEquals(of(true, of(of("onStartupComplete", "ok"), of("deliverContentList", pcs), d("hi")), "e1", 3),
      of(rm.started, log, i.getStringExtra("editionGuid"), i.getIntExtra("pageNum", 0)))
  }
  @Test fun kind18and19() {
    val t = PSTTSManager(); val x = com.pagesuite.reader_sdk.component.text_to_speech.TTSData(); t.data["id"] = x
    // Kind 18 looks up the TTS data by id and kind 19 receives it directly; both deliver the same
    // object.
    r(18, t, "id", cl()); r(19, t, x, cl())
    assertEquals(of(d(x), d(x)), log)
  }
  @Test fun kind20to22() {
    val em = com.pagesuite.reader_sdk.component.downloads2.edition.PSEditionManager(); val pc = PageCollection().apply { id = "e" }; val de = DownloadEntry()
    r(20, em, pc, cl()); r(21, em, "e", de); r(22, em, "e", cl())
    // Kind 21 stores the download entry under id e. Kind 22, given only that id, delivers the same
    // collection that kind 20 delivered.
    assertEquals(of(de, of(d(pc), d(pc))), of(em.downloads["e"], log))
  }
  @Test fun kind23() {
    val p = com.pagesuite.reader_sdk.widget.video.SimpleMediaPlayer(app); val m = MediaObject()
    r(23, p, "m", m); assertSame(m, p.media)
  }
  @Test fun kind24() {
    val nm = NewsstandManager(); val e = com.android.volley.Cache.Entry()
    e.data = """{"a":1}""".toByteArray(); r(24, nm, "u", e); assertEquals("""{"a":1}""", "${nm.contentData}")
    e.data = "x".toByteArray(); r(24, nm, "u", e)
    // Bytes that are not valid JSON are logged once under NewsstandManager.TAG with a
    // JSONException as cause, not thrown.
    assertTrue(ShadowLog.getLogsForTag(NewsstandManager.TAG).single().throwable.cause is org.json.JSONException)
  }
  private fun cover(m: NewsstandManager.ThumbnailMode, v: TopCropImageView = TopCropImageView(app)) = v.also {
    // Every cover uses an adapter whose scaleType is FIT_XY, so SCALE mode shows whether that type
    // gets applied.
    r(25, com.pagesuite.readerui.component.adapter.BasicContentAdapter(app).apply { thumbnailMode = m; scaleType = FIT_XY },
      com.pagesuite.readerui.component.viewholder.ContentViewHolder(v).apply { imageView = v }, "u") }
  @Test fun kind25() {
    val v = cover(TOP_CROP); val s = cover(AS_IS, TopCropImageView(app).apply { cropping = true; scaleType = CENTER })
    val o = cover(SCALE, TopCropImageView(app).apply { cropping = true })
    // TOP_CROP turns on cropping with MATRIX, AS_IS leaves the view's own settings, and SCALE
    // turns cropping off and applies FIT_XY. In each case the url is kept in a tag and a
    // placeholder drawable is set.
    assertEquals(of("u", R.drawable.cover_placeholder, true, MATRIX, true, CENTER, false, FIT_XY),
      of(v.getTag(R.id.tag_imageUrl), shadowOf(v.drawable).createdFromResId, v.cropping, v.scaleType, s.cropping, s.scaleType, o.cropping, o.scaleType))
  }
  @Test fun kind26() {
    val f = BasePaperFragment(); val g = com.pagesuite.readerui.component.model.PublicationGroup(); val p = hashMapOf(1 to 2)
    r(26, f, g, p); assertEquals(of(g, p), of(f.publicationGroup, f.pages))
  }
  @Test fun kind27() {
    val v = com.pagesuite.readerui.widget.AbstractLeadEditionView(app); r(27, v, "P", true)
    // The lead publication name fills the field, the image tag and the details text, and true
    // activates the view.
    assertEquals(of("P", "P", "P", true), of(v.mLeadPublication, v.mLeadImage.tag, "${v.mLeadDetails.text}", v.isActivated))
  }
  @Test fun kindElse() {
    val s = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0); val b = "http://127.0.0.1:${s.address.port}"
    // /a redirects to an absolute /b, which redirects to the relative /c, so relative Location
    // headers must resolve against the current URL.
    for ((p, to) in mapOf("/a" to "$b/b", "/b" to "/c")) s.createContext(p) { it.responseHeaders.add("Location", to); it.sendResponseHeaders(302, -1); it.close() }
    val a = Robolectric.buildActivity(com.tgam.articles.ArticlesActivity::class.java).setup().get(); val h = android.os.Handler(app.mainLooper)
    var hits = 0 // a redirect cycle, served 50 times before it ends, is cut short
    s.createContext("/x") { it.responseHeaders.add("Location", "/x"); it.sendResponseHeaders(if (++hits < 50) 302 else 200, -1); it.close() }
    s.start(); r(99, a, "$b/a", h); r(99, a, "$b/x", h); s.stop(0); r(99, a, "$b/a", h) // now unreachable
    // Each run starts one activity. The loop on /x stops being followed after 21 requests,
    // although the server would keep answering 302 until the 50th.
    assertEquals(of("$b/a", "$b/x", "$b/c", 21), List(3) { shadowOf(a).nextStartedActivity.dataString } + hits)
  }
}
