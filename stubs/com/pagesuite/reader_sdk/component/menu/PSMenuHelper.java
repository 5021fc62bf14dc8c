// Stand-in for the PageSuite reader SDK's PSMenuHelper: lays out the reader menu.
package com.pagesuite.reader_sdk.component.menu;

import android.view.View;
import android.view.ViewGroup;

public class PSMenuHelper {
    public static void applyMenuLayoutParams(View view, ViewGroup.LayoutParams params) { view.setLayoutParams(params); }
}
