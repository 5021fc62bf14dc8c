// Stand-in for AndroidX Lifecycle's LifecycleRegistry: f(event) moves its state and records the event.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    public State state = State.INITIALIZED;
    public final List<Event> events = new ArrayList<>();

    /**
     * Moves the state but notifies no observers, unlike the library's registry.
     */
    public void f(Event event) {
        if (event.target == null) throw new IllegalArgumentException(event + " has no target state");
        state = event.target;
        events.add(event);
    }
}
