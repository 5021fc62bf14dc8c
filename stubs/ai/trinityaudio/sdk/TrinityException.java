// Stand-in for Trinity Audio's TrinityException: an error the player reports.
package ai.trinityaudio.sdk;

public class TrinityException extends Exception {
    public TrinityException(String message, Throwable cause) {
        super(message, cause);
    }

    public static class IllegalArgumentException extends TrinityException {
        public IllegalArgumentException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
