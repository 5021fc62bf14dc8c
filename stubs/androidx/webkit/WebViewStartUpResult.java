// Stand-in for AndroidX WebKit's WebViewStartUpResult: the WebView provider that was started, null if none.
package androidx.webkit;

import android.content.pm.PackageInfo;

public class WebViewStartUpResult {
    public final PackageInfo provider;

    public WebViewStartUpResult(PackageInfo provider) { this.provider = provider; }
}
