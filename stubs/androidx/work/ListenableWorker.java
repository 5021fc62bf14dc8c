// Stand-in for WorkManager's ListenableWorker: serves the foreground info it holds as a future.
package androidx.work;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class ListenableWorker {
    public Object foregroundInfo;

    /**
     * Completes with the field, even when it is null, while the library's default fails with
     * IllegalStateException.
     */
    public ListenableFuture<Object> getForegroundInfoAsync() { return Futures.immediateFuture(foregroundInfo); }
}
