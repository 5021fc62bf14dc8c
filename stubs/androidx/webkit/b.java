// Stand-in for AndroidX WebKit's b: a Runnable reporting a start-up without a WebView provider to the callback.
package androidx.webkit;

public class b extends a_2 implements Runnable {
    public b(WebViewCompat.WebViewStartUpCallback callback) { super(callback); }

    public void run() { a(null); }
}
