// Stand-in for media3's SimpleBasePlayer: holds its state and pending operations, tells listeners of new states.
package androidx.media3.common;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public class SimpleBasePlayer {
    public final Set<ListenableFuture<?>> e = new HashSet<>();
    public boolean h; // released
    public Object state;
    public final List<Consumer<Object>> listeners = new ArrayList<>();

    public Object x() { return state; }

    public void L(Object newState, boolean seeked, boolean repeating) {
        state = newState;
        for (Consumer<Object> l : listeners) l.accept(newState);
    }
}
