// Stand-in for AndroidX Core's ResourcesCompat: loads font resources and hands fonts to a FontCallback.
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;

public class ResourcesCompat {
    public static Typeface b(Context context, int id) { return context.getResources().getFont(id); }

    public abstract static class FontCallback {
        public abstract void onFontRetrieved(Typeface typeface);

        public final void c(Typeface typeface) { onFontRetrieved(typeface); }
    }
}
