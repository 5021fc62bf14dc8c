// Stand-in for the PageSuite reader container's FeedLeadEditionView: a lead edition view with its title.
package com.pagesuite.psreadersdkcontainer.ui.widget;

import android.content.Context;
import android.widget.TextView;
import com.pagesuite.readerui.widget.AbstractLeadEditionView;

public class FeedLeadEditionView extends AbstractLeadEditionView {
    public TextView mLeadEditionTitle;

    public FeedLeadEditionView(Context context) {
        super(context);
        addView(mLeadEditionTitle = new TextView(context));
    }
}
