// Stand-in for WorkManager's WorkGenerationalId: a work spec id and its generation.
package androidx.work.impl.model;

public class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) { this.workSpecId = workSpecId; this.generation = generation; }

    @Override public boolean equals(Object o) {
        return o instanceof WorkGenerationalId && workSpecId.equals(((WorkGenerationalId) o).workSpecId) && generation == ((WorkGenerationalId) o).generation;
    }

    @Override public int hashCode() { return workSpecId.hashCode() * 31 + generation; }
}
