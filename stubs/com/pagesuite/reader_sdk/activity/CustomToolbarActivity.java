// Stand-in for the PageSuite reader SDK's CustomToolbarActivity: an activity whose toolbar's back click closes it.
package com.pagesuite.reader_sdk.activity;

import android.app.Activity;

public class CustomToolbarActivity extends Activity {
    public static void A0(CustomToolbarActivity activity) { activity.finish(); }
}
