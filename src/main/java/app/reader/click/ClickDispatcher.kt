/*
 * Routes a view click to one of several screens or view holders, based on the integer kind given
 * at construction. The untyped target is cast to the class each kind expects. Most branches either
 * build an Action and send it through a reader manager's action manager, or start or load a reader
 * for a tapped list item. List clicks find their item through a position stored as a tag on the
 * clicked view. Most branches catch their failures, and either report them as a ContentException
 * or print the stack trace.
 */
package app.reader.click

import android.content.Intent
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.SwitchCompat

import com.lat.topicList.TopicItemHolderView
import com.osano.mobile_sdk.ui.consent_variant.timer.ConsentTimerDialogFragment
import com.pagesuite.configlib.model.ToolbarItem
import com.pagesuite.psreadersdkcontainer.ui.fragment.LivePublishedTemplateReader
import com.pagesuite.psreadersdkcontainer.ui.fragment.library.PageSuiteBookmarksFragment
import com.pagesuite.psreadersdkcontainer.ui.fragment.library.PageSuiteDownloadsFragment
import com.pagesuite.psreadersdkcontainer.ui.fragment.library.`PageSuiteDownloadsFragment$itemClicked$1$1`
import com.pagesuite.reader_sdk.R
import com.pagesuite.reader_sdk.ReaderManager
import com.pagesuite.reader_sdk.ReaderManagerInstance
import com.pagesuite.reader_sdk.component.action.Action
import com.pagesuite.reader_sdk.component.content.ContentOptions
import com.pagesuite.reader_sdk.component.`object`.config.IConfigItem
import com.pagesuite.reader_sdk.component.`object`.content.BaseContent
import com.pagesuite.reader_sdk.component.`object`.content.BaseReaderPage
import com.pagesuite.reader_sdk.component.`object`.content.ContentException
import com.pagesuite.reader_sdk.component.`object`.content.ReaderEdition
import com.pagesuite.reader_sdk.component.`object`.content.template.TemplateEdition
import com.pagesuite.reader_sdk.component.`object`.content.template.TemplatePage
import com.pagesuite.readerui.activity.PSArchiveActivity
import com.pagesuite.timessdk.SdkManagerInstance
import com.pagesuite.timessdk.ui.activity.BookmarkedEditionReaderActivity
import com.pagesuite.timessdk.ui.activity.PublishedEditionReaderActivity
import com.pagesuite.timessdk.ui.fragment.reader.bookmark.BookmarkReader
import com.pagesuite.timessdk.ui.fragment.reader.menu.SettingsMenuFragment
import com.pagesuite.timessdk.ui.fragment.reader.popover.FragmentAccessExpired
import com.pagesuite.timessdk.ui.fragment.reader.popover.FragmentErrorMessage
import com.pagesuite.timessdk.ui.fragment.reader.popover.FragmentHelperScreenFinalPage
import com.pagesuite.timessdk.ui.fragment.withtoolbar.EditionsWithToolbarFragment
import com.pagesuite.timessdk.ui.viewholder.SettingsMenuEditTextViewHolder
import com.pagesuite.timessdk.ui.viewholder.SettingsMenuToggleViewHolder

/**
 * Click listener shared by several screens: [kind] selects the behaviour
 * and [target] is the object the click acts on.
 */
class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {

    /**
     * Each branch casts target before entering any try block, so a target of the wrong class for
     * its kind throws ClassCastException straight out of onClick.
     */
    override fun onClick(v: View?) {
        when (kind) {
            // BookmarkReader: go back inside the reader or leave the activity
            0 -> {
                val frag = target as BookmarkReader
                try {
                    // The branch is chosen only by whether the fragment's j field is non-null: if
                    // it is, goBack is called; if not, back is delegated to the hosting activity.
                    if (frag.j != null) {
                        frag.goBack()
                    } else {
                        val activity = frag.activity
                        // A fragment that is not attached has a null activity, so in that case the
                        // click does nothing.
                        if (activity != null) activity.onBackPressed()
                    }
                } catch (t: Throwable) { t.printStackTrace() }
            }
            // SettingsMenuFragment: fire the clicked menu item's action
            1 -> {
                val frag = target as SettingsMenuFragment
                try {
                    // The clicked row's adapter position is read from the view tag under
                    // tag_metaPosition. A null view, a missing tag or a non-Int tag returns
                    // silently.
                    val viewTag = v?.getTag(R.id.tag_metaPosition)
                    if (viewTag !is Int) return
                    val adapter = frag.e
                    val items = adapter?.getItems() ?: return
                    // An index outside the list or an item of another type throws here, and the
                    // catch below reports it. For example, tag 5 on a four-item list raises
                    // IndexOutOfBoundsException.
                    val menuItem = items[viewTag] as IConfigItem?
                    if (menuItem !is ToolbarItem) return
                    val action = menuItem.u?.action ?: return
                    val act = Action(action)
                    // The origin is the simple class name, so the action can be traced back to
                    // this fragment.
                    act.setOrigin(frag.javaClass.simpleName)
                    // The whole menu item goes along as MEDIA_OBJECT, so whoever handles the
                    // action gets the full item and not just its action string.
                    act.addParam(
                        Action.ActionParam.MEDIA_OBJECT,
                        menuItem
                    )
                    ReaderManagerInstance.getInstance().actionManager.notify(act)
                } catch (t: Throwable) {
                    // Errors are wrapped with reason EXCEPTION and the fragment's simple class
                    // name as the source, and then handed to the static reporter.
                    ReaderManager.reportError(
                        ContentException(
                            ContentException.Reason.EXCEPTION,
                            frag.javaClass.simpleName,
                            t
                        )
                    )
                }
            }
            // FragmentAccessExpired: close the custom view
            2 -> {
                val frag = target as FragmentAccessExpired
                try {
                    val act = Action()
                    // This branch uses the no-argument constructor and sets the name afterwards,
                    // so no origin is set. The CUSTOM_VIEW parameter says which view to close.
                    act.setName(Action.ActionName.CLOSE_VIEW)
                    act.addParam(
                        Action.ActionParam.CUSTOM_VIEW,
                        "accessExpired"
                    )
                    // Nothing is sent unless both SdkManagerInstance.sdkManager and its readerManager are non-null, and
                    // no error is reported in that case.
                    val sdk = SdkManagerInstance.sdkManager
                    if (sdk != null) {
                        val rm = sdk.readerManager
                        rm?.actionManager?.notify(act)
                    }
                } catch (t: Throwable) {
                    ReaderManager.reportError(
                        ContentException(
                            ContentException.Reason.EXCEPTION,
                            frag.javaClass.simpleName,
                            t
                        )
                    )
                }
            }
            // FragmentErrorMessage: dismiss
            3 -> {
                val frag = target as FragmentErrorMessage
                // No try block here. If f is null the click is a no-op.
                frag.f?.dismiss()
            }
            // FragmentHelperScreenFinalPage: close the view
            4 -> {
                val frag = target as FragmentHelperScreenFinalPage
                try {
                    // Here the two-argument constructor sets both the CLOSE_VIEW name and the
                    // origin class name.
                    val act = Action(
                        Action.ActionName.CLOSE_VIEW,
                        frag.javaClass.simpleName
                    )
                    ReaderManagerInstance.getInstance()
                        .actionManager.notify(act)
                } catch (t: Throwable) {
                    // The source is a fixed string here, not the class name used by the other
                    // branches.
                    ReaderManager.reportError(
                        ContentException(
                            ContentException.Reason.EXCEPTION,
                            "FragmentHelperScreen",
                            t
                        )
                    )
                }
            }
            // EditionsWithToolbarFragment: back
            5 -> {
                val frag = target as EditionsWithToolbarFragment
                // Back is triggered only while t is false. With t true the click is ignored.
                if (!frag.t) {
                    frag.onBackPressed()
                }
            }
            // SettingsMenuEditTextViewHolder: clear the text field
            6 -> {
                val vh = target as SettingsMenuEditTextViewHolder
                try {
                    val tv = vh.b
                    // The text is cleared only when b is an EditText. For any other view type
                    // nothing changes and no error is raised.
                    if (tv is EditText) {
                        tv.setText("")
                    }
                } catch (t: Throwable) {
                    ReaderManager.reportError(
                        ContentException(
                            ContentException.Reason.EXCEPTION,
                            vh.javaClass.simpleName,
                            t
                        )
                    )
                }
            }
            // SettingsMenuToggleViewHolder: pass the switch state on
            7 -> {
                val vh = target as SettingsMenuToggleViewHolder
                // A clicked view that is not a SwitchCompat is ignored. A compound button flips
                // its checked state before it calls its click listener, so isChecked is the state
                // after this click.
                val sw = v as? SwitchCompat
                if (sw != null) {
                    try {
                        // The new checked value is passed to i. Any exception it throws is
                        // reported with the holder's class name.
                        vh.i(sw.isChecked)
                    } catch (t: Throwable) {
                        ReaderManager.reportError(
                            ContentException(
                                ContentException.Reason.EXCEPTION,
                                vh.javaClass.simpleName,
                                t
                            )
                        )
                    }
                }
            }
            // TopicViewHolder: forward to the holder's own click handling
            8 -> {
                val vh = target as TopicItemHolderView.TopicViewHolder
                // The holder's itemView is forwarded, not the clicked view v. This keeps the
                // holder's handling the same whichever child view carries this listener.
                vh.onClick(vh.itemView)
            }
            9 -> throw NullPointerException()
            10 -> throw NullPointerException()
            // ConsentTimerDialogFragment
            11 -> {
                val frag = target as ConsentTimerDialogFragment
                // No try block, so any exception raised here reaches the caller of onClick.
                frag.e.o()
            }
            12 -> throw NullPointerException()
            // PageSuiteBookmarksFragment: open the bookmarked page
            13 -> {
                val frag = target as PageSuiteBookmarksFragment
                try {
                    // The position tag uses a tag_metaPosition id from another R class than the
                    // one in the settings menu branch.
                    val tag = v?.getTag(com.spreedinc.providers.digitalfirstmedia.oneidadispatch.R.id.tag_metaPosition)
                    if (tag !is Int) return
                    val bookmarks = frag.i
                    // With i null the item is null and fails the BaseReaderPage check, so nothing
                    // opens. An out-of-range position throws, and the catch below only prints it.
                    val item = bookmarks?.get(tag) as BaseContent?
                    if (item is BaseReaderPage) {
                        val options = ContentOptions()
                        options.layoutId = com.spreedinc.providers.digitalfirstmedia.oneidadispatch.R.id.reader_fragment_target
                        options.pageNum = item.getPageNum()
                        // Template pages open a dedicated activity with the page id as an intent
                        // extra. Every other reader page loads through the reader manager by
                        // edition guid, using the options above.
                        if (item is TemplatePage) {
                            options.pageType = "template"
                            val ctx = frag.activity
                            // With no attached activity there is no context to start from, so the
                            // click stops before any intent is built.
                            if (ctx == null) return
                            val i = Intent(
                                ctx, BookmarkedEditionReaderActivity::class.java
                            )
                            i.putExtra("currentpageid", item.getPageId())
                            val guid = item.editionGuid
                            // A ReaderEdition holding only the guid is attached to the intent
                            // through the courier manager, keyed by that guid. When the guid is
                            // null the activity still starts, just without an edition attached.
                            if (guid != null) {
                                val ed = ReaderEdition()
                                ed.setEditionGuid(guid)
                                ReaderManagerInstance.getInstance()
                                    .courierManager
                                    .passObjectViaIntent(i, ed, guid)
                            }
                            ctx.startActivity(i)
                        } else {
                            ReaderManagerInstance.getInstance()
                                .loadReader(
                                    frag.context,
                                    item.editionGuid,
                                    options,
                                    null
                                )
                        }
                    }
                } catch (t: Throwable) {
                    // Failures in this branch are only printed and not passed to the error
                    // reporter. A bad tag position therefore shows up only in the log.
                    t.printStackTrace()
                }
            }
            // PageSuiteDownloadsFragment: open the downloaded edition
            14 -> {
                val frag = target as PageSuiteDownloadsFragment
                try {
                    val tag = v?.getTag(com.spreedinc.providers.digitalfirstmedia.oneidadispatch.R.id.tag_metaPosition)
                    if (tag !is Int) return
                    val adapter = frag.h
                    // If h is null, the item list is null, or the position maps to null, item is
                    // null. Control then goes to the else branch, and loadReader is called with a
                    // null guid.
                    val item = adapter?.getItems()?.get(tag) as ReaderEdition?
                    val options = ContentOptions()
                    options.layoutId = com.spreedinc.providers.digitalfirstmedia.oneidadispatch.R.id.reader_fragment_target
                    // Template editions get the template page type, a fragment class and an
                    // activity class. Every other edition keeps the default options and is loaded
                    // by its guid alone.
                    if (item is TemplateEdition) {
                        options.pageType = "template"
                        options.fragmentClass = LivePublishedTemplateReader::class.java
                        options.activityClass = PublishedEditionReaderActivity::class.java

                        // Build a fresh edition from the template edition's
                        // guid, publication and url before loading it.
                        val ed = ReaderEdition()
                        ed.setId(item.editionGuid)
                        ed.setPublicationId(item.publicationId)
                        ed.setUrl(item.url)
                        // Unlike the non-template branch, this load passes a fresh callback
                        // instance instead of null.
                        ReaderManagerInstance.getInstance()
                            .loadReader(
                                frag.context,
                                ed,
                                options,
                                `PageSuiteDownloadsFragment$itemClicked$1$1`()
                            )
                    } else {
                        ReaderManagerInstance.getInstance()
                            .loadReader(
                                frag.context,
                                item?.editionGuid,
                                options,
                                null
                            )
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
            // PSArchiveActivity
            else -> PSArchiveActivity.D0(target as PSArchiveActivity, v)
        }
    }
}
