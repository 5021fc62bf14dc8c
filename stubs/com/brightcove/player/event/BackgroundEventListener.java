// Stand-in for Brightcove's BackgroundEventListener: a(l) tells it the app went to the background.
package com.brightcove.player.event;

public class BackgroundEventListener {
    public boolean inBackground;

    public static void a(BackgroundEventListener l) {
        l.inBackground = true;
    }
}
