// Stand-in for the PageSuite reader SDK's PSNavigationBarView: the reader's navigation bar view.
package com.pagesuite.reader_sdk.component.navigation;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PSNavigationBarView extends FrameLayout {
    public PSNavigationBarView(Context context) { super(context); }

    public static void applyNavigationLayoutParams(PSNavigationBarView view, ViewGroup.LayoutParams params) { view.setLayoutParams(params); }
}
