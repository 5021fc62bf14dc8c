// Stand-in for AndroidX WebKit's WebViewCompat: the WebView start-up callback.
package androidx.webkit;

public class WebViewCompat {
    public interface WebViewStartUpCallback { void a(WebViewStartUpResult result); }
}
