// Stand-in for the PageSuite reader UI's BasePaperFragment: shows one publication group and its pages.
package com.pagesuite.readerui.fragment;

import com.pagesuite.readerui.component.model.PublicationGroup;
import java.util.HashMap;

public class BasePaperFragment extends UIBaseFragment {
    public PublicationGroup publicationGroup;
    public HashMap<?, ?> pages;

    public void displayPublicationGroup(PublicationGroup group, HashMap<?, ?> pages) {
        publicationGroup = group;
        this.pages = pages;
    }
}
