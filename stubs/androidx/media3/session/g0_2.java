// Stand-in for media3 session's g0_2: a Runnable that runs the session task it wraps.
package androidx.media3.session;

public class g0_2 implements Runnable {
    final Runnable task;

    public g0_2(Runnable task) { this.task = task; }

    public void run() { task.run(); }
}
