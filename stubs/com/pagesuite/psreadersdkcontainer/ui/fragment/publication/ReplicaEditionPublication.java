// Stand-in for the PageSuite reader container's ReplicaEditionPublication: a replica edition list with refresh view `f`.
package com.pagesuite.psreadersdkcontainer.ui.fragment.publication;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ReplicaEditionPublication extends Fragment {
    public RefreshView f;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        f = new RefreshView(getActivity());
        f.setRefreshing(true); // refreshing while the edition list loads
        return f;
    }

    public static class RefreshView extends FrameLayout {
        private boolean refreshing;

        public RefreshView(Context context) { super(context); }

        public boolean isRefreshing() { return refreshing; }

        public void setRefreshing(boolean refreshing) { this.refreshing = refreshing; }
    }
}
