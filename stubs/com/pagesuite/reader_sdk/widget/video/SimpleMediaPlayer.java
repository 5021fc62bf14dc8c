// Stand-in for the PageSuite reader SDK's SimpleMediaPlayer: a player view that records the media it was prepared with.
package com.pagesuite.reader_sdk.widget.video;

import android.content.Context;
import android.widget.FrameLayout;
import com.pagesuite.reader_sdk.component.object.content.MediaObject;

public class SimpleMediaPlayer extends FrameLayout {
    public MediaObject media;
    public boolean playing;

    public SimpleMediaPlayer(Context context) { super(context); }

    public void prepare(MediaObject media) {
        this.media = media;
        playing = false;
    }

    public void start() { playing = true; }
}
