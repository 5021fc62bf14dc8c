// Stand-in for Washington Post's RecyclerAdapterHelper: gallery state and listener of an article list.
package com.wapo.flagship.features.articles.recycler;

import com.wapo.flagship.features.articles.models.GalleryButtonItem;
import com.wapo.flagship.features.articles.models.GalleryParentItem;

public class RecyclerAdapterHelper {
    public GalleryParentItem closedGalleryParent;
    public EmbeddedGalleryClick embeddedGalleryClick;
    public int captionStyle; // a Typeface style, e.g. Typeface.BOLD

    public interface EmbeddedGalleryClick {
        void onCloseGalleryClick(GalleryParentItem item);
        void onGalleryButtonClick(GalleryButtonItem button, GalleryParentItem item);
    }
}
