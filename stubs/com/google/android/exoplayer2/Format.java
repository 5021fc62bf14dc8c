// Stand-in for ExoPlayer's Format: the media format a renderer was given.
package com.google.android.exoplayer2;

public class Format {
    public final String sampleMimeType;

    public Format(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
