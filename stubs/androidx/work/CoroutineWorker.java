// Stand-in for WorkManager's CoroutineWorker: its future f and its job e, which b(cause) cancels.
package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

public class CoroutineWorker extends ListenableWorker {
    public final SettableFuture<Object> f = new SettableFuture<>();
    public final Job e = new Job();

    public static class Job {
        public boolean cancelled;

        public void b(Throwable cause) { cancelled = true; }
    }
}
