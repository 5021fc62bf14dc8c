// Stand-in for WorkManager's WorkerWrapper: q is the future of its work's result.
package androidx.work.impl;

import androidx.work.impl.utils.futures.SettableFuture;

public class WorkerWrapper {
    public final SettableFuture<Boolean> q = new SettableFuture<>();
}
