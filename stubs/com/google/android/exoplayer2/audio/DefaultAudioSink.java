// Stand-in for ExoPlayer's DefaultAudioSink: the shared state of its AudioTrack releases.
package com.google.android.exoplayer2.audio;

import java.util.concurrent.ExecutorService;

public class DefaultAudioSink {
    public static final Object g0 = new Object(); // guards i0 and h0
    public static int i0; // releases in progress
    public static ExecutorService h0; // release executor, null when none is running
}
