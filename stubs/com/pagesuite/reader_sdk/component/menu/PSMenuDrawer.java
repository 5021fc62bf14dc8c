// Stand-in for the PageSuite reader SDK's PSMenuDrawer: the reader's side menu view.
package com.pagesuite.reader_sdk.component.menu;

import android.content.Context;
import android.widget.FrameLayout;

public class PSMenuDrawer extends FrameLayout {
    public PSMenuDrawer(Context context) { super(context); }

    // Closes the drawer.
    public static void d(PSMenuDrawer drawer) { drawer.setVisibility(GONE); }
}
