// Stand-in for ExoPlayer's ConditionVariable: c() opens it and wakes its waiters.
package com.google.android.exoplayer2.util;

public class ConditionVariable {
    public volatile boolean open;

    public synchronized void c() {
        open = true;
        notifyAll();
    }
}
