// Stand-in for Material's MaterialButton: a Button whose checked state a(button) toggles.
package com.google.android.material.button;

import android.content.Context;
import android.widget.Button;

public class MaterialButton extends Button {
    public boolean checked;

    public MaterialButton(Context c) { super(c); }

    public static void a(MaterialButton b) { b.checked = !b.checked; }
}
