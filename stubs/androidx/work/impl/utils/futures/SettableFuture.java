// Stand-in for WorkManager's SettableFuture: a guava AbstractFuture whose j(future) is setFuture.
package androidx.work.impl.utils.futures;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class SettableFuture<V> extends AbstractFuture<V> {
    public boolean j(ListenableFuture<? extends V> future) { return setFuture(future); }
}
