// Stand-in for WorkManager's Processor: the set of running work; finished work leaves it.
package androidx.work.impl;

import androidx.work.impl.model.WorkGenerationalId;
import java.util.HashSet;
import java.util.Set;

public class Processor {
    public final Set<WorkGenerationalId> running = new HashSet<>();

    public synchronized void onExecuted(WorkGenerationalId id, boolean needsReschedule) { running.remove(id); }
}
