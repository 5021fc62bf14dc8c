// Stand-in for the PageSuite reader container's FeedEditionGroupPublicationFragment: a publication's feed of editions.
package com.pagesuite.psreadersdkcontainer.ui.fragment.publication;

import com.pagesuite.psreadersdkcontainer.model.FeedPublicationGroup;
import com.pagesuite.readerui.fragment.UIBaseFragment;
import com.pagesuite.timessdk.data.model.PublishedEdition;
import java.util.ArrayList;

public class FeedEditionGroupPublicationFragment extends UIBaseFragment {
    public String publicationId;
    public ArrayList<PublishedEdition> editions, shown = new ArrayList<>();
    public FeedPublicationGroup feedGroup;

    // Shows the lead edition first, then the rest.
    public void refreshContent() {
        shown.clear();
        shown.addAll(feedGroup.editions);
        shown.remove(feedGroup.leadEdition);
        shown.add(0, feedGroup.leadEdition);
    }
}
