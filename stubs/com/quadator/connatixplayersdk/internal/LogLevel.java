// Stand-in for the Connatix player SDK's LogLevel: log levels with their android.util.Log priority.
package com.quadator.connatixplayersdk.internal;

import android.util.Log;

public enum LogLevel {
    INFO(Log.INFO), ERROR(Log.ERROR);

    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
