// Stand-in for the PageSuite Times SDK's EditionsBrowserFragment: the editions browser shown as a custom view.
package com.pagesuite.timessdk.ui.fragment.reader.contentbrowser;

import android.app.Fragment;

public class EditionsBrowserFragment extends Fragment {
}
