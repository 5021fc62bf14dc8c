// Stand-in for the PageSuite reader container's FeedPublicationGroup: a publication, its editions and lead edition.
package com.pagesuite.psreadersdkcontainer.model;

import com.pagesuite.timessdk.data.model.PublishedEdition;
import java.util.ArrayList;

public class FeedPublicationGroup {
    public String publicationId;
    public ArrayList<PublishedEdition> editions;
    public PublishedEdition leadEdition;
}
