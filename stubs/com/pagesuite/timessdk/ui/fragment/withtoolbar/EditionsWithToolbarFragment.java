// Stand-in for the PageSuite Times SDK's EditionsWithToolbarFragment: editions under a toolbar; `t` blocks back.
package com.pagesuite.timessdk.ui.fragment.withtoolbar;

import android.app.Fragment;

public class EditionsWithToolbarFragment extends Fragment {
    public boolean t;

    public void onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() > 0) getFragmentManager().popBackStackImmediate();
        else getActivity().finish();
    }
}
