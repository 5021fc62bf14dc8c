// Stand-in for the PageSuite reader SDK's ImageOptions: resources and scale types for an image load.
package com.pagesuite.reader_sdk.component.images;

import android.widget.ImageView;

public class ImageOptions {
    public int placeholderResource, fallbackResource, errorResource;
    public ImageView.ScaleType loadedScaleType, errorScaleType, mFallbackScaleType, placeholderScaleType;
    public String requestedPath;
}
