/*
 * Dispatches one click listener to one of several behaviours chosen by kind, casting target, extra
 * and payload to whatever that branch needs. Kind 0 dismisses a sheet dialog and runs an optional
 * callback. Kinds 1, 2, 4 and 7 hand the click to a media, gallery or menu handler. Kind 3 toggles
 * a caption, kinds 5 and 6 collapse or expand a menu group in place, and any other value opens a
 * sort popup. The three values must have the types the chosen branch casts to, or onClick throws
 * ClassCastException.
 */
package app.ui.clicks

import android.app.Dialog
import android.text.Html
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import callbacks.SortMenuDismissListener
import callbacks.SortMenuItemClickListener
import com.pagesuite.psreadersdkcontainer.ui.fragment.library.PageSuiteDownloadsFragment
import com.pagesuite.reader_sdk.component.embedding.PSEmbeddingManager
import com.pagesuite.reader_sdk.component.`object`.content.MediaObject
import com.pagesuite.reader_sdk.widget.video.SimpleMediaPlayer
import com.spreedinc.providers.digitalfirstmedia.oneidadispatch.R
import com.wapo.flagship.features.articles.models.GalleryButtonItem
import com.wapo.flagship.features.articles.models.GalleryParentItem
import com.wapo.flagship.features.articles.recycler.RecyclerAdapterHelper
import com.wapo.flagship.features.articles.recycler.holders.GalleryItemViewHolder
import com.wapo.view.menu.CollapseItem
import com.wapo.view.menu.ExpandItem
import com.wapo.view.menu.MenuAdapter
import com.wapo.view.menu.MenuItem
import kotlin.jvm.internal.Ref

class ClickDispatcher(val kind: Int, val target: Any?, val extra: Any?, val payload: Any?) : View.OnClickListener {
  override fun onClick(view: View) {
    when (kind) {
      0 -> {
        val sheetView = target as ConstraintLayout
        val sheetDialog = extra as Dialog
        val openUrl = payload as (() -> Unit)?
        if (view == sheetView) {
          sheetDialog.dismiss()
          openUrl?.invoke()
        }
      }
      1 -> PSEmbeddingManager.onMediaPlayerClick(target as PSEmbeddingManager, extra as SimpleMediaPlayer, payload as MediaObject, view)
      2 -> {
        val helper = target as RecyclerAdapterHelper
        val item = extra as GalleryParentItem
        // The closed parent is recorded on the helper before the close callback runs.
        helper.closedGalleryParent = item
        helper.embeddedGalleryClick.onCloseGalleryClick(item)
      }
      3 -> {
        val holder = target as GalleryItemViewHolder
        val helper = extra as RecyclerAdapterHelper?
        val captionSuffix = payload as Ref.ObjectRef<*>
        val caption = holder.captionView
        // First click expands the caption and adds a "Less" link, the next one collapses it again
        if (holder.clickCount == 0) {
          if (caption.maxLines == 1) {
            caption.maxLines = Int.MAX_VALUE
            if (helper != null) {
              val fullText = "${holder.captionPrefix}${captionSuffix.element}"
              caption.text = holder.buildCaption(helper.captionStyle, fullText)
                .append(Html.fromHtml("<font color=" + caption.resources.getColor(R.color.list_label_bg) + "> Less</font>", Html.FROM_HTML_MODE_LEGACY))
            }
          }
          holder.clickCount++
        } else {
          caption.text = holder.collapsedCaption
          caption.maxLines = 1
          holder.showCollapsedCaption(caption, helper)
          holder.clickCount = 0
        }
      }
      4 -> {
        val helper = target as RecyclerAdapterHelper?
        val button = extra as GalleryButtonItem
        val parentItem = payload as GalleryParentItem
        // The helper must not be null here, or the !! throws; a null embeddedGalleryClick makes
        // the click a no-op.
        val click = helper!!.embeddedGalleryClick
        click?.onGalleryButtonClick(button, parentItem)
      }
      5 -> {
        val holder = target as MenuAdapter.CollapseMenuItemHolder
        val adapter = extra as MenuAdapter
        val collapseItem = payload as CollapseItem
        // The position is read once, before editing, and the collapse row is replaced in place by
        // an ExpandItem holding the same children.
        val adapterPosition = holder.adapterPosition
        val items = adapter.items
        items.removeAt(adapterPosition)
        val children = collapseItem.children
        items.add(adapterPosition, ExpandItem(children))
        // Remove the expanded children listed above this row, matching from the last child backwards
        var listIndex = adapterPosition - 1
        var childIndex = children.size - 1
        // childIndex drops on every pass, matched or not, so a missing child is skipped. With the
        // row at 3 and children a, b, c at 0 to 2, the matches are c at 2, b at 1 and a at 0,
        // leaving the ExpandItem at 0.
        while (listIndex >= 0 && childIndex >= 0) {
          if (children[childIndex] == items[listIndex]) {
            items.removeAt(listIndex)
            listIndex--
          }
          childIndex--
        }
        // Several positions shift at once, so the whole data set is refreshed.
        adapter.notifyDataSetChanged()
      }
      6 -> {
        val holder = target as MenuAdapter.ExpandMenuItemHolder
        val adapter = extra as MenuAdapter
        val expandItem = payload as ExpandItem
        val adapterPosition = holder.adapterPosition
        val items = adapter.items
        items.removeAt(adapterPosition)
        val children = expandItem.children
        items.add(adapterPosition, CollapseItem(children))
        // Insert the children above the new collapse row
        children.forEachIndexed { index, child ->
          items.add(index + adapterPosition, child as MenuItem)
        }
        adapter.notifyDataSetChanged()
      }
      7 -> {
        val adapter = target as MenuAdapter
        val menuItem = extra as MenuItem
        val holder = payload as MenuAdapter.MenuItemHolder
        adapter.itemClickListener?.onItemClick(menuItem, holder.adapterPosition)
      }
      else -> {
        val sortOrders = payload as Array<PageSuiteDownloadsFragment.SortOrder>
        val anchor = extra as TextView
        val fragment = target as PageSuiteDownloadsFragment
        val context = fragment.context
        // The up arrow is set only while the fragment is attached to a context.
        if (context != null) {
          val arrow = context.getDrawable(R.drawable.baseline_arrow_drop_up_24)
          anchor.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrow, null)
        }
        val popupMenu = PopupMenu(ContextThemeWrapper(fragment.context, R.style.Widget_MyApp_PopupMenu), anchor, Gravity.END)
        val iter = sortOrders.iterator()
        var index = 0
        while (iter.hasNext()) {
          val sortedRow = iter.next()
          // Each menu item's id and order equal its index in sortOrders, so an item id gives back
          // its array position.
          popupMenu.menu.add(Menu.NONE, index, index, sortedRow.title)
          ++index
        }
        popupMenu.setOnMenuItemClickListener(SortMenuItemClickListener(fragment, sortOrders, anchor))
        popupMenu.setOnDismissListener(SortMenuDismissListener(fragment, anchor))
        popupMenu.show()
      }
    }
  }
}
