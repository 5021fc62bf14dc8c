// Stand-in for ConstraintLayout: a FrameLayout whose children get LayoutParams with a dimensionRatio.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context c) { super(c); }

    public ConstraintLayout(Context c, AttributeSet a) { super(c, a); }

    @Override public LayoutParams generateLayoutParams(AttributeSet a) { return new LayoutParams(getContext(), a); }

    @Override protected LayoutParams generateDefaultLayoutParams() { return new LayoutParams(-2, -2); }

    @Override protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) { return new LayoutParams(p); }

    @Override protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof LayoutParams; }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public String dimensionRatio;

        public LayoutParams(Context c, AttributeSet a) { super(c, a); }

        public LayoutParams(int w, int h) { super(w, h); }

        public LayoutParams(ViewGroup.LayoutParams p) { super(p); }
    }
}
