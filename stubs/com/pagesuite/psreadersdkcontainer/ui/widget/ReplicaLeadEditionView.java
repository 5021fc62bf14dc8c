// Stand-in for the PageSuite reader container's ReplicaLeadEditionView: the lead edition view of a replica.
package com.pagesuite.psreadersdkcontainer.ui.widget;

import android.content.Context;

public class ReplicaLeadEditionView extends FeedLeadEditionView {
    public ReplicaLeadEditionView(Context context) { super(context); }
}
