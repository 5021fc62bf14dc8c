// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner: activity counters, sent flags and the process lifecycle.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public int a, b; // started, resumed
    public boolean c, d; // pause sent, stop sent
    public final LifecycleRegistry f = new LifecycleRegistry();
}
