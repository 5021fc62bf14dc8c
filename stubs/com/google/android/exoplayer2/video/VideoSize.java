// Stand-in for ExoPlayer's VideoSize: width and height of the decoded video.
package com.google.android.exoplayer2.video;

public class VideoSize {
    public final int width, height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
