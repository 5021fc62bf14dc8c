// Stand-in for AndroidX Lifecycle's ComputableLiveData: a() computes the value that is posted to b.
package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ComputableLiveData<T> {
    public final LiveData<T> b = new LiveData<>();
    public final AtomicBoolean c = new AtomicBoolean(true), d = new AtomicBoolean(); // invalid, computing

    public abstract T a();
}
