// Stand-in for the PageSuite reader UI's AbstractLeadEditionView: shows the lead publication's cover, details and state.
package com.pagesuite.readerui.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class AbstractLeadEditionView extends FrameLayout {
    public Object mLeadPublication;
    public final ImageView mLeadImage;
    public final TextView mLeadDetails;

    public AbstractLeadEditionView(Context context) {
        super(context);
        mLeadImage = new ImageView(context);
        mLeadDetails = new TextView(context);
        addView(mLeadImage);
        addView(mLeadDetails);
    }

    public void bindImage(Object publication) {
        mLeadImage.setTag(publication);
        mLeadImage.setVisibility(publication == null ? GONE : VISIBLE);
    }

    public void bindDetails(Object publication) { mLeadDetails.setText(publication == null ? "" : publication.toString()); }

    public void bindState(Object publication, Boolean isPaid) {
        setEnabled(publication != null);
        setActivated(Boolean.TRUE.equals(isPaid));
    }
}
