// Stand-in for Auth0's DefaultThreadSwitcher: a(runnable) posts it to the main thread.
package com.auth0.android.request.internal;

import android.os.Handler;
import android.os.Looper;

public class DefaultThreadSwitcher {
    public void a(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
