// Stand-in for the PageSuite reader SDK's PSTTSManager: no server; serves the text-to-speech data held in memory by id.
package com.pagesuite.reader_sdk.component.content;

import com.pagesuite.reader_sdk.component.object.content.ContentException;
import com.pagesuite.reader_sdk.component.text_to_speech.TTSData;
import java.util.HashMap;
import java.util.Map;

public class PSTTSManager {
    public final Map<String, TTSData> data = new HashMap<>();
    public TTSData current;

    public static void loadTtsForId(PSTTSManager mgr, String id, IContentManager.IContentListener l) {
        TTSData d = mgr.data.get(id);
        if (d != null) processTtsData(mgr, d, l);
        else l.failed(new ContentException(ContentException.Reason.NOT_FOUND, "PSTTSManager " + id));
    }

    public static void processTtsData(PSTTSManager mgr, TTSData d, IContentManager.IContentListener l) {
        mgr.current = d;
        notifyTtsListener(mgr, l);
    }

    public static void notifyTtsListener(PSTTSManager mgr, IContentManager.IContentListener l) { l.deliverContent(mgr.current); }
}
