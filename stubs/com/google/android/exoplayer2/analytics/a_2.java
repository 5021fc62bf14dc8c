// Stand-in for an ExoPlayer analytics event: its event time and kind.
package com.google.android.exoplayer2.analytics;

public class a_2 {
    public final long time;
    public final int kind;

    public a_2(long time, int kind) {
        this.time = time;
        this.kind = kind;
    }
}
