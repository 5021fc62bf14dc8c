// Stand-in for the PageSuite Times SDK's TemplateNavigationBar: a bar of nav items with a keyline under it.
package com.pagesuite.timessdk.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import com.pagesuite.timessdk.ui.adapter.ItemsAdapter;

public class TemplateNavigationBar extends LinearLayout {
    public final View keyline;
    public NavBarConfig navBarConfig;

    public TemplateNavigationBar(Context context) {
        super(context);
        keyline = new View(context);
        keyline.setVisibility(GONE);
        addView(keyline);
    }

    public static class NavBarConfig {
        private final ItemsAdapter items = new ItemsAdapter();

        public ItemsAdapter getItems() { return items; }
    }
}
