// Stand-in for the PageSuite reader SDK's ReaderManagerInstance: the app-wide ReaderManager.
package com.pagesuite.reader_sdk;

import android.content.Context;

public class ReaderManagerInstance {
    private static ReaderManager instance;

    public static ReaderManager getInstance() { return instance; }

    public static ReaderManager init(Context ctx) { return instance = new ReaderManager(ctx.getApplicationContext()); }
}
