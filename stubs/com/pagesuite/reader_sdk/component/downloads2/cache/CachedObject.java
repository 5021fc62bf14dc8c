// Stand-in for the PageSuite reader SDK's CachedObject: a value cached under a key.
package com.pagesuite.reader_sdk.component.downloads2.cache;

public class CachedObject {
    public final String key;
    public final Object data;

    public CachedObject(String key, Object data) { this.key = key; this.data = data; }
}
