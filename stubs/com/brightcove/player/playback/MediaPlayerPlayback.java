// Stand-in for Brightcove's MediaPlayerPlayback: k(p) releases the playback.
package com.brightcove.player.playback;

public class MediaPlayerPlayback {
    public boolean released;

    public static void k(MediaPlayerPlayback p) {
        p.released = true;
    }
}
