// Stand-in for Brightcove's BaseVideoView: the FrameLayout that shows the video.
package com.brightcove.player.view;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseVideoView extends FrameLayout {
    public BaseVideoView(Context context) {
        super(context);
    }
}
