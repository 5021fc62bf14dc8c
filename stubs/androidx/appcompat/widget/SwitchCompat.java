// Stand-in for AppCompat's SwitchCompat: a plain android.widget.Switch.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.Switch;

/**
 * Unlike AppCompat's SwitchCompat, which extends CompoundButton, this one extends Switch.
 */
public class SwitchCompat extends Switch {
    public SwitchCompat(Context c) { super(c); }
}
