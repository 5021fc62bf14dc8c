// Stand-in for the PageSuite Times SDK's SettingsMenuFragment: the settings menu with its adapter `e`.
package com.pagesuite.timessdk.ui.fragment.reader.menu;

import android.app.Fragment;
import com.pagesuite.timessdk.ui.adapter.ItemsAdapter;

public class SettingsMenuFragment extends Fragment {
    public ItemsAdapter e = new ItemsAdapter();
}
