// Stand-in for ExoPlayer's DefaultAnalyticsCollector: sends events to its listeners until f is released.
package com.google.android.exoplayer2.analytics;

import android.os.SystemClock;
import java.util.concurrent.CopyOnWriteArrayList;

public class DefaultAnalyticsCollector {
    public interface Listener {
        void onEvent(int eventFlag, a_2 event);
    }

    public static class ListenerSet extends CopyOnWriteArrayList<Listener> {
        public boolean released;

        public void d() {
            released = true;
            clear();
        }
    }

    public final ListenerSet f = new ListenerSet();

    public long a() {
        return SystemClock.elapsedRealtime();
    }

    public void y(long time, int eventFlag, a_2 event) {
        if (f.released) return;
        for (Listener l : f) l.onEvent(eventFlag, event);
    }
}
