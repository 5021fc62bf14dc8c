// Stand-in for the PageSuite reader UI's BasicContentAdapter: the cover list; covers come from the editions' urls.
package com.pagesuite.readerui.component.adapter;

import android.content.Context;
import android.widget.ImageView;
import com.pagesuite.reader_sdk.adapter.BaseRecyclerViewAdapter;
import com.pagesuite.reader_sdk.component.object.content.ReaderEdition;
import com.pagesuite.readerui.component.NewsstandManager;
import java.io.File;

public class BasicContentAdapter extends BaseRecyclerViewAdapter {
    public final Context context;
    public NewsstandManager.ThumbnailMode thumbnailMode;
    public ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

    public BasicContentAdapter(Context context) { this.context = context; }

    public String imageUrlFor(Object item) {
        return item instanceof ReaderEdition ? ((ReaderEdition) item).getUrl() : (String) item;
    }

    // Where the cover is cached on disk.
    public String requestedPathFor(Object item) {
        return new File(context.getCacheDir(), "cover_" + Integer.toHexString(String.valueOf(imageUrlFor(item)).hashCode())).getPath();
    }
}
