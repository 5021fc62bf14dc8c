// Stand-in for AndroidX Lifecycle's Lifecycle: its states and the events that move between them.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum State { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

    public enum Event {
        ON_CREATE(State.CREATED), ON_START(State.STARTED), ON_RESUME(State.RESUMED), ON_PAUSE(State.STARTED),
        ON_STOP(State.CREATED), ON_DESTROY(State.DESTROYED), ON_ANY(null);

        public final State target;

        Event(State target) { this.target = target; }
    }
}
