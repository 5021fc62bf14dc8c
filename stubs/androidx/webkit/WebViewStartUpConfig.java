// Stand-in for AndroidX WebKit's WebViewStartUpConfig: b asks to run the UI-thread start-up tasks.
package androidx.webkit;

public class WebViewStartUpConfig {
    public boolean b;
}
