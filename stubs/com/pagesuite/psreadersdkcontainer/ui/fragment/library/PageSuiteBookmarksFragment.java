// Stand-in for the PageSuite reader container's PageSuiteBookmarksFragment: the list `i` of bookmarked pages.
package com.pagesuite.psreadersdkcontainer.ui.fragment.library;

import android.app.Fragment;
import com.pagesuite.reader_sdk.component.object.content.BaseContent;
import java.util.ArrayList;
import java.util.List;

public class PageSuiteBookmarksFragment extends Fragment {
    public List<BaseContent> i = new ArrayList<>();
}
