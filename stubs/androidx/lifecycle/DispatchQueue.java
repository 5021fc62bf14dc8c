// Stand-in for AndroidX Lifecycle's DispatchQueue: a queue of runnables run in order.
package androidx.lifecycle;

import java.util.ArrayDeque;
import java.util.Queue;

public class DispatchQueue {
    public final Queue<Runnable> c = new ArrayDeque<>();

    /**
     * Drains every queued task, while the library's queue stops draining when paused or finished.
     */
    public void a() { Runnable r; while ((r = c.poll()) != null) r.run(); }
}
