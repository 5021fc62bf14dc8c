// Stand-in for the PageSuite reader UI's PSArchiveActivity: the archive screen; its close click finishes it.
package com.pagesuite.readerui.activity;

import android.app.Activity;
import android.view.View;

public class PSArchiveActivity extends Activity {
    public static void D0(PSArchiveActivity activity, View view) { activity.finish(); }
}
