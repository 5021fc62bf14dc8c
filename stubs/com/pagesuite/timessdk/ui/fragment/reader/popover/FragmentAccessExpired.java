// Stand-in for the PageSuite Times SDK's FragmentAccessExpired: the access-expired popover.
package com.pagesuite.timessdk.ui.fragment.reader.popover;

import android.app.Fragment;

public class FragmentAccessExpired extends Fragment {
}
