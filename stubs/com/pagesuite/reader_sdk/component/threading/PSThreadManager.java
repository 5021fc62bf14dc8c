// Stand-in for the PageSuite reader SDK's PSThreadManager: runs work on the main thread.
package com.pagesuite.reader_sdk.component.threading;

import android.os.Handler;
import android.os.Looper;

public class PSThreadManager {
    private static final PSThreadManager INSTANCE = new PSThreadManager();

    public static PSThreadManager getInstance() { return INSTANCE; }

    public void submitOnUiThread(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
