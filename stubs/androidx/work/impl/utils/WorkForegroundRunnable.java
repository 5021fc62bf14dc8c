// Stand-in for WorkManager's WorkForegroundRunnable: its future a and the worker d it asks for foreground info.
package androidx.work.impl.utils;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public class WorkForegroundRunnable {
    public final SettableFuture<Void> a = new SettableFuture<>();
    public final ListenableWorker d;

    public WorkForegroundRunnable(ListenableWorker d) { this.d = d; }
}
