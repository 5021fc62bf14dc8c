// Stand-in for the PageSuite Times SDK's PublishedEditionLoadingScreen: the loading screen with its message `j`.
package com.pagesuite.timessdk.ui.fragment.published;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class PublishedEditionLoadingScreen extends Fragment {
    public TextView j;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        j = new TextView(getActivity());
        return j;
    }
}
