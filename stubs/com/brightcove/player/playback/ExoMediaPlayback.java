// Stand-in for Brightcove's ExoMediaPlayback: x(runnable, latch) runs it, then counts the latch down.
package com.brightcove.player.playback;

import java.util.concurrent.CountDownLatch;

public class ExoMediaPlayback {
    public static void x(Runnable runnable, CountDownLatch latch) {
        try {
            runnable.run();
        } finally {
            latch.countDown();
        }
    }
}
