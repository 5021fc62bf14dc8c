// Stand-in for the PageSuite reader UI's UIBaseFragment: the base fragment that holds the content bound to it.
package com.pagesuite.readerui.fragment;

import android.app.Fragment;

public class UIBaseFragment extends Fragment {
    public Object content;

    public void bindContent(Object content) { this.content = content; }
}
