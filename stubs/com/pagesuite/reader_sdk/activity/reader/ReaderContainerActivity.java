// Stand-in for the PageSuite reader SDK's ReaderContainerActivity: an activity around one container view.
package com.pagesuite.reader_sdk.activity.reader;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ReaderContainerActivity extends Activity {
    public View container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
    }

    public static void applyContainerLayoutParams(ReaderContainerActivity activity, ViewGroup.LayoutParams params) {
        activity.container.setLayoutParams(params);
    }
}
