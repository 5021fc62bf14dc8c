// Stand-in for the PageSuite Times SDK's PublishedEditionLoadingScreen: the loading screen with its message `j`.
package com.pagesuite.timessdk.ui.fragment.published;

import android.app.Fragment;
import android.widget.TextView;

public class PublishedEditionLoadingScreen extends Fragment {
    public TextView j;
}
