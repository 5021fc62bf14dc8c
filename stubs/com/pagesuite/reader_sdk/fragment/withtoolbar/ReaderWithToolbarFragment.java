// Stand-in for the PageSuite reader SDK's ReaderWithToolbarFragment: a reader fragment with a toolbar view.
package com.pagesuite.reader_sdk.fragment.withtoolbar;

import android.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

public class ReaderWithToolbarFragment extends Fragment {
    public View toolbar;

    public static void onViewReady(ReaderWithToolbarFragment fragment, View view) {
        fragment.toolbar = view;
        view.setVisibility(View.VISIBLE);
    }

    public static void applyToolbarLayoutParams(ReaderWithToolbarFragment fragment, ViewGroup.LayoutParams params) {
        fragment.toolbar.setLayoutParams(params);
    }
}
