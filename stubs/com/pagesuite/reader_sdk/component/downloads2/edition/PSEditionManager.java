// Stand-in for the PageSuite reader SDK's PSEditionManager: no server; serves the edition pages held in memory by edition guid.
package com.pagesuite.reader_sdk.component.downloads2.edition;

import com.pagesuite.reader_sdk.component.content.IContentManager;
import com.pagesuite.reader_sdk.component.object.content.ContentException;
import com.pagesuite.reader_sdk.component.object.content.DownloadEntry;
import com.pagesuite.reader_sdk.component.object.content.PageCollection;
import com.pagesuite.reader_sdk.component.object.content.ReaderEdition;
import com.pagesuite.utilities.Listeners;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PSEditionManager {
    public final Map<String, PageCollection> pages = new HashMap<>();
    public final Map<String, DownloadEntry> downloads = new HashMap<>();
    public final List<Object> editions = new ArrayList<>();
    public final List<ReaderEdition> requested = new ArrayList<>();
    public ContentException error;

    public static void loadEditionPages(PSEditionManager mgr, PageCollection pc, IContentManager.IContentListener l) {
        if (pc == null) {
            l.failed(mgr.error = new ContentException(ContentException.Reason.NOT_FOUND, "PSEditionManager"));
            return;
        }
        onEditionPagesLoaded(mgr, pc);
        l.deliverContent(pc);
    }

    public static void loadEdition(PSEditionManager mgr, String id, IContentManager.IContentListener l) {
        loadEditionPages(mgr, mgr.pages.get(id), l);
    }

    public static void handleDownloadEntry(PSEditionManager mgr, String id, DownloadEntry entry) { mgr.downloads.put(id, entry); }

    public static void onEditionPagesLoaded(PSEditionManager mgr, PageCollection pc) {
        mgr.error = null;
        mgr.pages.put(pc.getId(), pc);
    }

    public static void handleEditions(PSEditionManager mgr, List<?> list) {
        mgr.editions.clear();
        mgr.editions.addAll(list);
    }

    public static void notifyCompleteFailed(PSEditionManager mgr, Listeners.CompleteFailedListener l) {
        if (mgr.error == null) l.complete();
        else l.failed(mgr.error);
    }

    public void get(ReaderEdition edition, IContentManager.IContentProgressListener l) {
        requested.add(edition);
        if (l != null) loadEdition(this, edition.getEditionGuid(), l);
    }
}
