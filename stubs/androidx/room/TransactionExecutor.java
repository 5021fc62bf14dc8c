// Stand-in for Room's TransactionExecutor: runs its queued tasks one after another on its executor.
package androidx.room;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public class TransactionExecutor {
    final Executor executor;
    public final Queue<Runnable> tasks = new ArrayDeque<>();

    public TransactionExecutor(Executor executor) { this.executor = executor; }

    public synchronized void a() { Runnable r = tasks.poll(); if (r != null) executor.execute(r); }
}
