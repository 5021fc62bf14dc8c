// Stand-in for the PageSuite reader UI's cover-load listener: redraws the row once its cover is loaded.
package com.pagesuite.readerui.component.adapter;

import com.pagesuite.reader_sdk.component.content.IContentManager;
import com.pagesuite.reader_sdk.component.object.content.ContentException;
import com.pagesuite.readerui.component.NewsstandManager;
import com.pagesuite.readerui.component.viewholder.ContentViewHolder;

public class BasicContentAdapterLoadImage implements IContentManager.IContentListener {
    public final BasicContentAdapter adapter;
    public final ContentViewHolder holder;

    public BasicContentAdapterLoadImage(BasicContentAdapter adapter, ContentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void deliverContent(Object content) { adapter.notifyItemChanged(holder.getAdapterPosition()); }

    @Override
    public void failed(ContentException e) { NewsstandManager.reportError(e); }
}
