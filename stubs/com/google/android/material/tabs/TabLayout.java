// Stand-in for Material's TabLayout: a HorizontalScrollView whose first child, a LinearLayout strip, holds the tab views.
package com.google.android.material.tabs;

import android.content.Context;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class TabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();

    public TabLayout(Context c) { super(c); strip = new LinearLayout(c); addView(strip); }

    public Tab newTab() { return new Tab(new TextView(getContext())); }

    /**
     * Selects nothing, unlike Material's TabLayout, which selects the first tab added.
     */
    public void addTab(Tab tab) { tab.position = tabs.size(); tabs.add(tab); strip.addView(tab.view); }

    public Tab getTabAt(int i) { return i >= 0 && i < tabs.size() ? tabs.get(i) : null; }

    public int getTabCount() { return tabs.size(); }

    public static class Tab {
        public int position = -1;
        public final TextView view;

        Tab(TextView view) { this.view = view; }

        public Tab d(CharSequence text) { view.setText(text); return this; }
    }
}
