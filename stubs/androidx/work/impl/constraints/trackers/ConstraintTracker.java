// Stand-in for WorkManager's ConstraintTracker: e is the constraint's current state.
package androidx.work.impl.constraints.trackers;

public class ConstraintTracker<T> {
    public T e;
}
