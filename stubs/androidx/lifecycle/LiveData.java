// Stand-in for AndroidX Lifecycle's LiveData: holds a value; postValue sets it on the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class LiveData<T> {
    private T value;
    private boolean set;
    private final List<Observer<? super T>> observers = new ArrayList<>();

    public T getValue() { return value; }

    public void setValue(T v) {
        value = v;
        set = true;
        for (Observer<? super T> o : observers) o.onChanged(v);
    }

    public void observeForever(Observer<? super T> o) {
        observers.add(o);
        if (set) o.onChanged(value);
    }

    /**
     * Each call posts its own value, while the library delivers only the latest pending value.
     */
    public void postValue(T v) { new Handler(Looper.getMainLooper()).post(() -> setValue(v)); }
}
