// Stand-in for ExoPlayer's MediaLoadData: what kind of data a media source loads, in which format.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

public class MediaLoadData {
    public final int dataType;
    public final Format trackFormat;

    public MediaLoadData(int dataType, Format trackFormat) {
        this.dataType = dataType;
        this.trackFormat = trackFormat;
    }
}
