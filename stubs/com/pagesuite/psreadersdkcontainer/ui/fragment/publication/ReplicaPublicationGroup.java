// Stand-in for the PageSuite reader container's ReplicaPublicationGroup: a replica publication's row of editions.
package com.pagesuite.psreadersdkcontainer.ui.fragment.publication;

import com.pagesuite.timessdk.data.model.PublishedEdition;

public class ReplicaPublicationGroup extends FeedEditionPublicationGroup {
    // The first loaded edition becomes the lead edition.
    public void O() {
        if (editions != null && !editions.isEmpty()) publicationModel.leadEdition = (PublishedEdition) editions.get(0);
    }
}
