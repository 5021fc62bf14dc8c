// Stand-in for BlueConic's Toaster plugin: b(view, animation) starts the animation on the view.
package com.blueconic.plugin;

import android.view.View;
import android.view.animation.Animation;

public class Toaster {
    public static void b(View view, Animation animation) {
        view.startAnimation(animation);
    }
}
