// Stand-in for the PageSuite reader SDK's BytesRequest: no server; delivers the bytes it holds, or an error, to its listener.
package com.pagesuite.reader_sdk.component.downloads2.request;

import com.android.volley.VolleyError;
import com.pagesuite.reader_sdk.component.content.IContentManager;
import com.pagesuite.reader_sdk.component.object.content.ContentException;

public class BytesRequest {
    public final String url;
    public final IContentManager.IContentListener listener;
    public byte[] data;

    public BytesRequest(String url, IContentManager.IContentListener listener) { this.url = url; this.listener = listener; }

    // Delivers the response bytes.
    public static void c(BytesRequest req) { req.listener.deliverContent(req.data); }

    public static void deliverError(BytesRequest req, VolleyError e) {
        req.listener.failed(new ContentException(ContentException.Reason.EXCEPTION, "BytesRequest " + req.url, e));
    }
}
