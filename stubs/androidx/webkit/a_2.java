// Stand-in for AndroidX WebKit's a_2: adapts the provider's start-up report to a WebViewStartUpCallback.
package androidx.webkit;

import android.content.pm.PackageInfo;

public class a_2 {
    final WebViewCompat.WebViewStartUpCallback callback;

    public a_2(WebViewCompat.WebViewStartUpCallback callback) { this.callback = callback; }

    public void a(PackageInfo provider) { callback.a(new WebViewStartUpResult(provider)); }
}
