// Stand-in for Volley's Cache: only its Entry, a cached response.
package com.android.volley;

public interface Cache {
    class Entry {
        public byte[] data;
    }
}
