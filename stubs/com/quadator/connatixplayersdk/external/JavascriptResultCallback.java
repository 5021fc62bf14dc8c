// Stand-in for the Connatix player SDK's JavascriptResultCallback: hands a script's result (and its kind) to the listener.
package com.quadator.connatixplayersdk.external;

import android.webkit.ValueCallback;
import com.quadator.connatixplayersdk.internal.JSResultListener;

public class JavascriptResultCallback implements ValueCallback<String> {
    private final JSResultListener listener;
    private final int kind;

    public JavascriptResultCallback(JSResultListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(String value) {
        listener.a(kind, value);
    }
}
