// Stand-in for the PageSuite reader SDK's TopCropImageView: an ImageView that can fill its width, anchored at the top.
package com.pagesuite.reader_sdk.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class TopCropImageView extends ImageView {
    public boolean cropping;

    public TopCropImageView(Context context) { super(context); }

    public void setCroppingEnabled(boolean enabled) {
        cropping = enabled;
        if (enabled) setScaleType(ScaleType.MATRIX);
        requestLayout();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        Drawable d = getDrawable();
        if (cropping && d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float s = Math.max((float) (r - l) / d.getIntrinsicWidth(), (float) (b - t) / d.getIntrinsicHeight());
            Matrix m = new Matrix();
            m.setScale(s, s);
            setImageMatrix(m);
        }
        return super.setFrame(l, t, r, b);
    }
}
