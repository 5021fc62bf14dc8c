// Stand-in for media3 session's SessionResult: a command's result code.
package androidx.media3.session;

public class SessionResult {
    public final int resultCode;

    public SessionResult(int resultCode) { this.resultCode = resultCode; }
}
