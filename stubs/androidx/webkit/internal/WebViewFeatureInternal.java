// Stand-in for AndroidX WebKit's WebViewFeatureInternal: o is the start-up feature, supported when a WebView is installed.
package androidx.webkit.internal;

public class WebViewFeatureInternal {
    public static final WebViewFeatureInternal o = new WebViewFeatureInternal();

    public boolean d() { return WebViewGlueCommunicator.d() != null; }
}
