// Stand-in for the PageSuite reader container's FeedEditionPublicationGroup: a publication's row of loaded editions.
package com.pagesuite.psreadersdkcontainer.ui.fragment.publication;

import android.app.Fragment;
import com.pagesuite.psreadersdkcontainer.model.FeedPublicationGroup;
import com.pagesuite.readerui.component.NewsstandManager;
import com.pagesuite.timessdk.SdkManagerInstance;
import java.util.ArrayList;

public class FeedEditionPublicationGroup extends Fragment {
    public FeedPublicationGroup publicationModel = new FeedPublicationGroup();
    public NewsstandManager newsstandManager;
    public boolean loading;
    public ArrayList<?> editions;

    public void setLoading(boolean loading) { this.loading = loading; }

    // Reloads the publication's editions.
    public void P() {
        setLoading(true);
        SdkManagerInstance.sdkManager.publishedEditionsManager.loadEditions(publicationModel.publicationId, m -> onEditionsLoaded(m.g()));
    }

    public void onEditionsLoaded(ArrayList<?> editions) {
        this.editions = editions;
        setLoading(false);
    }
}
