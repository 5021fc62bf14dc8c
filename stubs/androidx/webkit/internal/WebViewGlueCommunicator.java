// Stand-in for AndroidX WebKit's WebViewGlueCommunicator: finds the installed WebView provider and starts it up.
package androidx.webkit.internal;

import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import androidx.webkit.WebViewStartUpConfig;
import androidx.webkit.a_2;

public class WebViewGlueCommunicator {
    public static PackageInfo d() { return WebView.getCurrentWebViewPackage(); }

    public static WebViewGlueCommunicator c() { return new WebViewGlueCommunicator(); }

    public void b(WebViewStartUpConfig config, a_2 adapter) {
        PackageInfo provider = d();
        new Handler(Looper.getMainLooper()).post(() -> adapter.a(provider));
    }
}
