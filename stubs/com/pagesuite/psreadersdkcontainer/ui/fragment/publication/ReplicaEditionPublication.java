// Stand-in for the PageSuite reader container's ReplicaEditionPublication: a replica edition list with refresh view `f`.
package com.pagesuite.psreadersdkcontainer.ui.fragment.publication;

import android.app.Fragment;
import android.content.Context;
import android.widget.FrameLayout;

public class ReplicaEditionPublication extends Fragment {
    public RefreshView f;

    public static class RefreshView extends FrameLayout {
        private boolean refreshing;

        public RefreshView(Context context) { super(context); }

        public boolean isRefreshing() { return refreshing; }

        public void setRefreshing(boolean refreshing) { this.refreshing = refreshing; }
    }
}
