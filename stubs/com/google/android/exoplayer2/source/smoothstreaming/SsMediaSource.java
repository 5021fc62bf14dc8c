// Stand-in for ExoPlayer's SsMediaSource: S() starts a manifest load, counted and logged (no network here).
package com.google.android.exoplayer2.source.smoothstreaming;

import android.util.Log;

public class SsMediaSource {
    public final String manifestUri;
    public int manifestLoads;

    public SsMediaSource(String manifestUri) {
        this.manifestUri = manifestUri;
    }

    public void S() {
        manifestLoads++;
        Log.d("SsMediaSource", "loading manifest " + manifestUri);
    }
}
