/*
 * Robolectric tests that drive ClickDispatcher through real clicks inside a plain Activity and
 * check what each kind does: it may change fragment fields, dismiss a dialog, finish an activity,
 * send an Action or start another activity. Helpers attach fragments synchronously, tag views with
 * a list position and pop started intents. Each test is a click followed by direct assertions.
 */
package app.reader.click

import android.app.*
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import com.lat.topicList.TopicItemHolderView.TopicViewHolder
import com.osano.mobile_sdk.ui.consent_variant.timer.ConsentTimerDialogFragment
import com.pagesuite.configlib.model.ToolbarItem
import com.pagesuite.psreadersdkcontainer.ui.fragment.LivePublishedTemplateReader
import com.pagesuite.psreadersdkcontainer.ui.fragment.library.*
import com.pagesuite.reader_sdk.*
import com.pagesuite.reader_sdk.activity.reader.ReaderContainerActivity
import com.pagesuite.reader_sdk.component.action.Action
import com.pagesuite.reader_sdk.component.action.Action.ActionName.CLOSE_VIEW
import com.pagesuite.reader_sdk.component.action.Action.ActionParam.*
import com.pagesuite.reader_sdk.component.courier.PSCourierManager.*
import com.pagesuite.reader_sdk.component.`object`.content.*
import com.pagesuite.reader_sdk.component.`object`.content.template.*
import com.pagesuite.readerui.activity.PSArchiveActivity
import com.pagesuite.timessdk.ui.activity.*
import com.pagesuite.timessdk.ui.fragment.reader.bookmark.BookmarkReader
import com.pagesuite.timessdk.ui.fragment.reader.menu.SettingsMenuFragment
import com.pagesuite.timessdk.ui.fragment.reader.popover.*
import com.pagesuite.timessdk.ui.fragment.withtoolbar.EditionsWithToolbarFragment
import com.pagesuite.timessdk.ui.viewholder.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReaderClickDispatcherTest {
    private val act = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Each Action this listener is given is added to acts, so acts.single() proves exactly one
     * action was sent.
     */
    private val acts = mutableListOf<Action>().also { l -> ReaderManagerInstance.getInstance().actionManager.addListener { l += it } }

    /**
     * commitNow attaches the fragment synchronously, so its activity and context exist before the
     * click.
     */
    private fun <F : Fragment> F.on() = apply { act.fragmentManager.beginTransaction().add(this, null).commitNow() }
    /**
     * performClick runs the listener at once on the calling thread, so assertions can follow
     * directly. The clicked view is a fresh one unless v is given.
     */
    private fun click(t: Any, k: Int, v: View = View(act)) = v.apply { setOnClickListener(ClickDispatcher(t, k)); performClick() }
    private fun at(n: Int) = View(act).apply { setTag(R.id.tag_metaPosition, n) }
    private inline fun <reified A> started() = shadowOf(act).nextStartedActivity.also { assertEquals(A::class.java.name, it.component!!.className) }
    private fun android.content.Intent.x(k: String) = extras!![k]
    /**
     * The extras hold only a key; the edition itself is looked up in objects under that key.
     */
    private fun android.content.Intent.ed() = objects[x(EXTRA_KEY)] as ReaderEdition
    private fun item(a: Action.ActionName?) = ToolbarItem().apply { u = ToolbarItem.Props().apply { action = a } }

    @Test fun kind0() {
        // Each click removes from j: [1, 2] becomes [1]. Once j is null, the click finishes the
        // activity instead.
        val f = BookmarkReader().on().apply { j = arrayListOf<Any>(1, 2) }
        click(f, 0)
        assertEquals(listOf(1), f.j)
        f.j = null
        click(f, 0)
        assertTrue(act.isFinishing)
    }

    @Test fun kind1() {
        val f = SettingsMenuFragment().on()
        val m = item(CLOSE_VIEW)
        f.e.items.addAll(listOf(m, item(null)))
        // The untagged click and the click on row 1, whose item has no action, send nothing. Only
        // row 0 sends CLOSE_VIEW.
        click(f, 1)
        click(f, 1, at(1))
        click(f, 1, at(0))
        acts.single().run { assertEquals("SettingsMenuFragment", origin); assertSame(m, params[MEDIA_OBJECT]) }
    }

    @Test fun kind2and4() {
        click(FragmentAccessExpired().on(), 2)
        click(FragmentHelperScreenFinalPage().on(), 4)
        // Destructuring needs at least two actions. The first carries its view name as a
        // CUSTOM_VIEW param; for the second only the origin is checked.
        val (a, b) = acts
        assertEquals(listOf(CLOSE_VIEW, "accessExpired", CLOSE_VIEW, "FragmentHelperScreenFinalPage"), listOf(a.name, a.params[CUSTOM_VIEW], b.name, b.origin))
    }

    @Test fun kind3() {
        val f = FragmentErrorMessage().on().apply { f = Dialog(act).apply { show() } }
        click(f, 3)
        assertFalse(f.f.isShowing)
    }

    @Test fun kind5() {
        val f = EditionsWithToolbarFragment().on().apply { t = true }
        click(f, 5)
        assertFalse(act.isFinishing)
        f.t = false
        click(f, 5)
        assertTrue(act.isFinishing)
    }

    @Test fun kind6and7() {
        val e = EditText(act).apply { setText("abc") }
        click(SettingsMenuEditTextViewHolder(e), 6)
        assertEquals("", e.text.toString())
        // Kind 7 is clicked on a SwitchCompat rather than a plain View, and the holder ends up
        // checked.
        assertTrue(SettingsMenuToggleViewHolder(View(act)).also { click(it, 7, SwitchCompat(act)) }.checked)
    }

    @Test fun kind8() {
        assertTrue(TopicViewHolder(View(act)).also { click(it, 8) }.itemView.isSelected)
    }

    @Test fun kind9and10and12() {
        // With a plain Activity as target, these three kinds throw NullPointerException from the
        // click.
        for (k in listOf(9, 10, 12)) assertThrows(NullPointerException::class.java) { click(act, k) }
    }

    @Test fun kind11() {
        assertTrue(ConsentTimerDialogFragment().on().also { click(it, 11) }.e.stopped)
    }

    @Test fun kind13() {
        val f = PageSuiteBookmarksFragment().on()
        // A TemplatePage opens the bookmarked-edition reader at its page id. A plain
        // BaseReaderPage opens the container reader at its page number.
        f.i.add(TemplatePage().apply { pageId = "p7"; editionGuid = "g1" })
        f.i.add(BaseReaderPage().apply { pageNum = 5; editionGuid = "g2" })
        click(f, 13, at(0))
        val t = started<BookmarkedEditionReaderActivity>()
        assertEquals(listOf("p7", "g1"), listOf(t.x("currentpageid"), t.ed().editionGuid))
        click(f, 13, at(1))
        val p = started<ReaderContainerActivity>()
        assertEquals(listOf("g2", 5, R.id.reader_fragment_target), listOf(p.x("editionGuid"), p.x("pageNum"), p.x("layoutId")))
    }

    @Test fun kind14() {
        val f = PageSuiteDownloadsFragment().on()
        // A TemplateEdition opens the published reader with a template fragment, and its guid
        // becomes the edition id. A plain ReaderEdition opens the container reader.
        f.h.items.addAll(listOf(TemplateEdition().apply { editionGuid = "g1"; publicationId = "pub"; url = "u" }, ReaderEdition().apply { editionGuid = "g2" }))
        click(f, 14, at(0))
        val t = started<PublishedEditionReaderActivity>()
        assertEquals(listOf(LivePublishedTemplateReader::class.java.name, "template", R.id.reader_fragment_target), listOf(t.x("fragmentClass"), t.x("pageType"), t.x("layoutId")))
        t.ed().run { assertEquals(listOf("g1", "pub", "u"), listOf(id, publicationId, url)) }
        click(f, 14, at(1))
        assertEquals("g2", started<ReaderContainerActivity>().x("editionGuid"))
    }

    @Test fun kindElse() {
        val a = Robolectric.buildActivity(PSArchiveActivity::class.java).setup().get()
        // Kind 15 finishes the archive activity it is given.
        click(a, 15)
        assertTrue(a.isFinishing)
    }
}
