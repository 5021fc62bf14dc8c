// Stand-in for Firebase datatransport's WorkInitializer: a() schedules its stored transport contexts, inside guard d.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.ArrayList;
import java.util.List;

public class WorkInitializer {
    public static class Guard {
        public synchronized void b(Runnable section) {
            section.run();
        }
    }

    public final Guard d = new Guard();
    public final List<String> contexts = new ArrayList<>();
    public final List<String> scheduled = new ArrayList<>();

    public void a() {
        scheduled.addAll(contexts);
    }
}
