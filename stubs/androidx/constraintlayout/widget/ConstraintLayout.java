// Stand-in for ConstraintLayout: a FrameLayout whose children get LayoutParams with a dimensionRatio.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A FrameLayout here, while the library's ConstraintLayout extends ViewGroup and places children
 * by constraints.
 */
public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context c) { super(c); }

    @Override protected LayoutParams generateDefaultLayoutParams() { return new LayoutParams(-2, -2); }

    @Override protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) { return new LayoutParams(p); }

    @Override protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof LayoutParams; }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public String dimensionRatio;

        public LayoutParams(int w, int h) { super(w, h); }

        public LayoutParams(ViewGroup.LayoutParams p) { super(p); }
    }
}
