// Stand-in for the PageSuite reader container's EditionTabArchive: the archive tab, listing every edition.
package com.pagesuite.psreadersdkcontainer.ui.fragment.tab;

import android.app.Fragment;
import com.pagesuite.timessdk.SdkManagerInstance;
import com.pagesuite.timessdk.data.model.PublishedEdition;
import java.util.ArrayList;

public class EditionTabArchive extends Fragment {
    public ArrayList<PublishedEdition> editions;

    // Loads the archive: all editions the published-editions manager holds.
    public static void L(EditionTabArchive tab) {
        SdkManagerInstance.sdkManager.publishedEditionsManager.loadEditions("", m -> tab.editions = m.g());
    }
}
