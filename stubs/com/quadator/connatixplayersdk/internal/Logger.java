// Stand-in for the Connatix player SDK's Logger: logs with android.util.Log at the given level.
package com.quadator.connatixplayersdk.internal;

import android.util.Log;

public class Logger {
    public static void a(LogLevel level, String tag, String message) {
        Log.println(level.priority, tag, message);
    }
}
