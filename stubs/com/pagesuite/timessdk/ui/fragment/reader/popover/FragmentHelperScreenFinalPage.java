// Stand-in for the PageSuite Times SDK's FragmentHelperScreenFinalPage: the helper screen shown after the final page.
package com.pagesuite.timessdk.ui.fragment.reader.popover;

import android.app.Fragment;

public class FragmentHelperScreenFinalPage extends Fragment {
}
