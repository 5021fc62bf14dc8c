// Stand-in for the PageSuite reader UI's NewsstandManager: no server here, it serves the content it holds in memory.
package com.pagesuite.readerui.component;

import android.util.Log;
import com.android.volley.Cache;
import com.pagesuite.reader_sdk.component.object.content.ContentException;
import com.pagesuite.reader_sdk.component.object.content.Feed;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsstandManager {
    public static final String TAG = "NewsstandManager";
    public static ThumbnailMode defaultThumbnailMode = ThumbnailMode.SCALE;
    // Content held in memory, by id, feed or url.
    public final Map<Object, Object> held = new HashMap<>();
    public Object contentData;

    public enum ThumbnailMode { SCALE, TOP_CROP, AS_IS }

    public static void reportError(ContentException e) { Log.e(TAG, String.valueOf(e.getMessage()), e); }

    public void parseCachedResponse(String url, Cache.Entry entry) throws JSONException {
        contentData = new JSONObject(new String(entry.data, StandardCharsets.UTF_8));
        held.put(url, contentData);
    }

    public void loadById(Long id) { load(id); }

    public void loadFeed(Feed feed) { load(feed); }

    private void load(Object key) {
        Object content = held.get(key);
        if (content == null) throw new IllegalStateException("No content held for " + key);
        contentData = content;
    }
}
