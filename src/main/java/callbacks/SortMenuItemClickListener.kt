/*
 * Applies the sort order picked in a popup menu to the downloads fragment and shows that order's
 * title on the anchor.
 */
package callbacks

import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.TextView
import com.pagesuite.psreadersdkcontainer.ui.fragment.library.PageSuiteDownloadsFragment

/** The clicked item's id indexes sortOrders: the downloads are re-sorted by it and the anchor shows its title. */
class SortMenuItemClickListener(
    val fragment: PageSuiteDownloadsFragment,
    val sortOrders: Array<PageSuiteDownloadsFragment.SortOrder>,
    val anchor: TextView,
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Item ids must be valid indexes into sortOrders; any other id throws
        // ArrayIndexOutOfBoundsException.
        val sortOrder = sortOrders[item.itemId]
        fragment.sortDownloads(sortOrder)
        anchor.text = sortOrder.title
        return true
    }
}
