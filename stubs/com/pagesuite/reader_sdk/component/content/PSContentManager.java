// Stand-in for the PageSuite reader SDK's PSContentManager: no server; serves page collections held in memory and local Uris.
package com.pagesuite.reader_sdk.component.content;

import android.net.Uri;
import com.pagesuite.reader_sdk.ReaderManager;
import com.pagesuite.reader_sdk.component.object.content.ContentException;
import com.pagesuite.reader_sdk.component.object.content.PageCollection;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PSContentManager {
    public final ReaderManager readerManager;
    public final List<PageCollection> collections = new ArrayList<>();
    public final Map<String, String> content = new HashMap<>();

    public PSContentManager(ReaderManager readerManager) { this.readerManager = readerManager; }

    public static void loadContentList(PSContentManager mgr, List<PageCollection> list, IContentManager.IContentListListener l) {
        mgr.collections.addAll(list);
        l.deliverContentList(list);
    }

    public static void loadContentFromUri(PSContentManager mgr, Uri uri, IContentManager.IContentListener l) {
        try (InputStream in = mgr.readerManager.getApplicationContext().getContentResolver().openInputStream(uri)) {
            String text = new String(in.readAllBytes(), "UTF-8");
            mgr.content.put(uri.toString(), text);
            l.deliverContent(text);
        } catch (Exception e) {
            l.failed(new ContentException(ContentException.Reason.EXCEPTION, "PSContentManager", e));
        }
    }

    // Opens the reader on the content with the given id.
    public static void loadContentWithOptions(PSContentManager mgr, String id, ContentOptions options) {
        mgr.readerManager.loadReader(mgr.readerManager.getApplicationContext(), id, options, null);
    }
}
