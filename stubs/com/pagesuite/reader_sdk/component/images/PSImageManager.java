// Stand-in for the PageSuite reader SDK's PSImageManager: no image server; shows the placeholder and records each request.
package com.pagesuite.reader_sdk.component.images;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.pagesuite.reader_sdk.component.content.IContentManager;
import java.util.HashMap;
import java.util.Map;

public class PSImageManager {
    public final Map<ImageView, String> requests = new HashMap<>();

    public void loadImage(ImageView view, String url, ImageOptions o, IContentManager.IContentListener l) {
        requests.put(view, url);
        view.setImageResource(o.placeholderResource);
        if (o.placeholderScaleType != null) view.setScaleType(o.placeholderScaleType);
        if (l != null) l.deliverContent(url);
    }

    public static void applyDrawable(ImageView view, Drawable drawable) { view.setImageDrawable(drawable); }
}
