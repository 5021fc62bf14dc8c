// Stand-in for Brightcove's ExoPlayerVideoDisplayComponent: j(view) shows the video view.
package com.brightcove.player.display;

import android.view.View;
import com.brightcove.player.view.BaseVideoView;

public class ExoPlayerVideoDisplayComponent {
    public static void j(BaseVideoView view) {
        view.setVisibility(View.VISIBLE);
    }
}
