// Stand-in for androidx.test's Checks: d(message, condition) plus the checks androidx.test:monitor's classes call.
package androidx.test.internal.util;

public final class Checks {
    public static void d(String message, boolean condition) { if (!condition) throw new IllegalStateException(message); }

    public static <T> T checkNotNull(T t) { return checkNotNull(t, null); }

    /**
     * Here a null throws with the message "null", while the library's one-argument check throws
     * without one.
     */
    public static <T> T checkNotNull(T t, Object message) { if (t == null) throw new NullPointerException(String.valueOf(message)); return t; }

    public static void checkState(boolean b, Object message) { if (!b) throw new IllegalStateException(String.valueOf(message)); }
}
