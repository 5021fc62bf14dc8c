// Stand-in for the PageSuite Times SDK's BookmarkedEditionReaderActivity: the reader opened on a bookmarked page.
package com.pagesuite.timessdk.ui.activity;

import android.app.Activity;

public class BookmarkedEditionReaderActivity extends Activity {
}
