/*
 * Puts the drop-down arrow back on the sort anchor when its popup menu closes, loading the
 * drawable through the downloads fragment's context.
 */
package callbacks

import android.widget.PopupMenu
import android.widget.TextView
import com.pagesuite.psreadersdkcontainer.ui.fragment.library.PageSuiteDownloadsFragment
import com.spreedinc.providers.digitalfirstmedia.oneidadispatch.R

/** Puts the anchor's arrow back to pointing down once the sort menu closes. */
class SortMenuDismissListener(val fragment: PageSuiteDownloadsFragment, val anchor: TextView) : PopupMenu.OnDismissListener {
    override fun onDismiss(menu: PopupMenu?) {
        val context = fragment.context
        // A detached fragment has no context, so the anchor keeps whatever icon it shows.
        if (context != null) {
            val arrow = context.getDrawable(R.drawable.baseline_arrow_drop_down_24)
            anchor.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrow, null)
        }
    }
}
