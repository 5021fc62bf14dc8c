// Stand-in for the PageSuite reader SDK's PSPageBrowserFragment: browses the pages of the content it is given.
package com.pagesuite.reader_sdk.fragment.pagebrowser;

import android.app.Fragment;
import com.pagesuite.reader_sdk.component.listener.IBrowsable;
import com.pagesuite.reader_sdk.component.object.content.BaseReaderPage;
import java.util.List;

public class PSPageBrowserFragment extends Fragment {
    public List<BaseReaderPage> pages;

    public static void handleBrowsable(PSPageBrowserFragment fragment, IBrowsable browsable) {
        fragment.pages = browsable.getPages();
    }
}
