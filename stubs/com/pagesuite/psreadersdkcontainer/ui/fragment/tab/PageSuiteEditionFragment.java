// Stand-in for the PageSuite reader container's PageSuiteEditionFragment: the editions tab and its app settings.
package com.pagesuite.psreadersdkcontainer.ui.fragment.tab;

import android.app.Fragment;

public class PageSuiteEditionFragment extends Fragment {
    public String configInstance, appTitle, themeColor;
}
