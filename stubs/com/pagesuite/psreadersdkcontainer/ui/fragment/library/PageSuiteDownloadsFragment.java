// Stand-in for the PageSuite reader container's PageSuiteDownloadsFragment: downloads (in download order) shown sorted by `h`.
package com.pagesuite.psreadersdkcontainer.ui.fragment.library;

import android.app.Fragment;
import com.pagesuite.timessdk.ui.adapter.ItemsAdapter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PageSuiteDownloadsFragment extends Fragment {
    public final List<Object> downloads = new ArrayList<>();
    public ItemsAdapter h = new ItemsAdapter();

    public enum SortOrder {
        NEWEST("Newest first"), OLDEST("Oldest first");

        public final String title;

        SortOrder(String title) { this.title = title; }
    }

    public void sortDownloads(SortOrder order) {
        List<Object> items = h.getItems();
        items.clear();
        items.addAll(downloads);
        if (order == SortOrder.NEWEST) Collections.reverse(items);
        h.notifyDataSetChanged();
    }
}
