// Stand-in for an obfuscated critical section: kind 11 schedules a datatransport WorkInitializer's contexts.
package androidx.media3.common;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

public class a_2 implements Runnable {
    private final Object target;
    private final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 11) throw new IllegalArgumentException("unknown kind " + kind);
        ((WorkInitializer) target).a();
    }
}
