// Stand-in for the PageSuite reader SDK's PSCacheManager: an in-memory cache.
package com.pagesuite.reader_sdk.component.downloads2.cache;

import java.util.HashMap;
import java.util.Map;

public class PSCacheManager {
    public final Map<String, Object> cache = new HashMap<>();

    public static void handleCachedObject(PSCacheManager mgr, CachedObject o) { mgr.cache.put(o.key, o.data); }
}
