// Stand-in for the PageSuite Times SDK's PublishedEditionsManager: no server; it serves the editions held in memory (filled by its caller).
package com.pagesuite.timessdk.sdk.published;

import com.pagesuite.timessdk.data.model.PublishedEdition;
import com.pagesuite.timessdk.data.model.PublishedEditionsModel;

public class PublishedEditionsManager implements IPublishedEditionsManager {
    public PublishedEditionsModel editions = new PublishedEditionsModel();
    public String accountGuid, applicationGuid;

    public void getEditions(String accountGuid, String applicationGuid, Listener listener) {
        this.accountGuid = accountGuid;
        this.applicationGuid = applicationGuid;
        listener.onEditionsLoaded(editions);
    }

    // The editions of one publication; an empty or null id means all of them.
    public void loadEditions(String publicationId, Listener listener) {
        PublishedEditionsModel found = new PublishedEditionsModel();
        for (PublishedEdition e : editions.g())
            if (publicationId == null || publicationId.isEmpty() || publicationId.equals(e.getPublicationId())) found.g().add(e);
        listener.onEditionsLoaded(found);
    }

    public PublishedEditionsModel getCachedEditions() { return editions; }
}
