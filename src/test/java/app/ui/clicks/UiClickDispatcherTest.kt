/*
 * Drives ClickDispatcher, an OnClickListener whose kind chooses the action, by installing it on a
 * view and performing a real click. The test class implements EmbeddedGalleryClick and registers
 * itself on hp, so gallery clicks report back into got. Each test then checks the state the click
 * left behind on the views, adapters or fragment it was given.
 */
package app.ui.clicks

import android.app.*
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pagesuite.psreadersdkcontainer.ui.fragment.library.PageSuiteDownloadsFragment as F
import com.pagesuite.reader_sdk.component.embedding.PSEmbeddingManager
import com.pagesuite.reader_sdk.component.`object`.content.MediaObject
import com.pagesuite.reader_sdk.widget.video.SimpleMediaPlayer
import com.spreedinc.providers.digitalfirstmedia.oneidadispatch.R.drawable.*
import com.wapo.flagship.features.articles.models.*
import com.wapo.flagship.features.articles.recycler.RecyclerAdapterHelper as H
import com.wapo.flagship.features.articles.recycler.holders.GalleryItemViewHolder
import com.wapo.view.menu.*
import com.wapo.view.menu.MenuAdapter.*
import kotlin.jvm.internal.Ref
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class UiClickDispatcherTest : H.EmbeddedGalleryClick {
  val c = RuntimeEnvironment.getApplication()
  /**
   * v defaults to a fresh view. A caller passes a specific view only when the dispatcher compares
   * the clicked view with its target, or changes the clicked view itself.
   */
  fun click(k: Int, t: Any?, e: Any?, p: Any?, v: View = View(c)) = v.run { setOnClickListener(ClickDispatcher(k, t, e, p)); performClick() }
  val got = mutableListOf<Any>()
  val hp = H().also { it.embeddedGalleryClick = this }
  /**
   * This records hp.closedGalleryParent rather than the argument, so kind2 proves the helper
   * stored the parent before calling back.
   */
  override fun onCloseGalleryClick(i: GalleryParentItem) { got += hp.closedGalleryParent }
  override fun onGalleryButtonClick(b: GalleryButtonItem, i: GalleryParentItem) { got += b to i }
  @Test fun kind0() {
    val sheet = ConstraintLayout(c); val dialog = Dialog(c).apply { show() }
    var opened = false; val open = { opened = true }
    click(0, sheet, dialog, open); assertTrue(!opened && dialog.isShowing)
    // A click on an unrelated view does nothing. Only a click on the sheet itself runs open and
    // dismisses the dialog.
    click(0, sheet, dialog, open, sheet); assertTrue(opened && !dialog.isShowing)
  }
  @Test fun kind1() {
    val p = SimpleMediaPlayer(c); val o = MediaObject()
    // The player is handed the media object and starts playing it.
    click(1, PSEmbeddingManager(), p, o); assertTrue(p.playing && p.media === o)
  }
  @Test fun kind2and4() {
    val g = GalleryParentItem(); val b = GalleryButtonItem()
    click(2, hp, g, null); click(4, hp, b, g); assertEquals(listOf(g, b to g), got)
  }
  @Test fun kind3() {
    val t = TextView(c).apply { maxLines = 1 }
    val h = GalleryItemViewHolder(t).apply { captionPrefix = "A"; collapsedCaption = "a" }
    // The first click expands the caption into prefix plus ref text plus a Less link, with
    // unlimited lines. The second click collapses it back to collapsedCaption on one line.
    val s = Ref.ObjectRef<String>().apply { element = " b" }; fun check(x: Any) { click(3, h, hp, s); assertEquals(x, "${t.text}" to t.maxLines) }
    check("A bLess" to Int.MAX_VALUE) // fromHtml trims " Less"
    check("a" to 1)
  }
  @Test fun kind5and6() {
    val ab = listOf(MenuItem(), MenuItem()); val ad = MenuAdapter(); val i = ad.items; i += ab + CollapseItem(ab)
    // Collapsing at position 2 replaces the whole list with a single ExpandItem that holds both
    // children.
    click(5, CollapseMenuItemHolder(View(c)).apply { position = 2 }, ad, i[2])
    assertEquals(ab, (i.single() as ExpandItem).children)
    click(6, ExpandMenuItemHolder(View(c)).apply { position = 0 }, ad, i[0])
    // Expanding at position 0 restores the children, followed by a CollapseItem that holds them
    // again.
    assertEquals(ab + ab, i.take(2) + (i[2] as CollapseItem).children)
  }
  @Test fun kind7() {
    val ad = MenuAdapter().also { it.itemClickListener = OnItemClickListener { m, p -> got += m to p } }; val m = MenuItem()
    // The adapter's listener gets the item and the holder's position.
    click(7, ad, m, MenuItemHolder(View(c)).apply { position = 3 }); assertEquals(listOf(m to 3), got)
  }
  @Test fun kindElse() {
    val f = F().apply { downloads.addAll(listOf(1, 2)) }; val a = TextView(c); val o = F.SortOrder.values()
    // The fragment is attached to a started activity before the click that opens its popup.
    Robolectric.buildActivity(Activity::class.java).setup().get().fragmentManager.beginTransaction().add(f, "").commitNow()
    fun arrow() = Shadows.shadowOf(a.compoundDrawablesRelative[2]).createdFromResId
    click(8, f, a, o, a); val m = ShadowPopupMenu.getLatestPopupMenu().menu
    assertEquals(o.map { it.title } to baseline_arrow_drop_up_24, (0..1).map { m.getItem(it).title } to arrow())
    m.performIdentifierAction(0, 0)
    // Picking the first sort order reverses the downloads to [2, 1], shows that order's title, and
    // flips the arrow to point down.
    assertEquals(Triple(listOf(2, 1), o[0].title, baseline_arrow_drop_down_24), Triple(f.h.items, a.text, arrow()))
  }
}
