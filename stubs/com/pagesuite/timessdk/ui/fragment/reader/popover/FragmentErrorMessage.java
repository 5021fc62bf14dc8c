// Stand-in for the PageSuite Times SDK's FragmentErrorMessage: an error popover shown in the dialog `f`.
package com.pagesuite.timessdk.ui.fragment.reader.popover;

import android.app.Dialog;
import android.app.Fragment;

public class FragmentErrorMessage extends Fragment {
    public Dialog f;
}
