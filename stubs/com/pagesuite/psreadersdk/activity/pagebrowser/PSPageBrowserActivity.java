// Stand-in for the PageSuite reader SDK's PSPageBrowserActivity: page thumbnails with a tab for each section.
package com.pagesuite.psreadersdk.activity.pagebrowser;

import android.app.Activity;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.pagesuite.reader_sdk.component.object.content.BaseReaderPage;
import com.pagesuite.reader_sdk.component.object.content.PageBrowserPage;
import com.pagesuite.reader_sdk.component.object.content.ReaderSection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PSPageBrowserActivity extends Activity {
    public List<BaseReaderPage> f;
    public List<ReaderSection> e;
    public int g;
    public TabLayout tabLayout;
    public final Map<Integer, Integer> h = new HashMap<>();
    public PageAdapter c = new PageAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabLayout = new TabLayout(this);
        setContentView(tabLayout);
    }

    public TabLayout.Tab findTabForPage(BaseReaderPage page) { return tabLayout.getTabAt(h.get(page.getPageNum())); }

    // The page thumbnails and the position the list was scrolled to.
    public static class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<PageBrowserPage> items = new ArrayList<>();
        public int scrollPosition = -1;

        public void setItems(List<PageBrowserPage> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public void scrollToPosition(int position) { scrollPosition = position; }
    }
}
