// Stand-in for the Connatix player SDK's IMAPlayerContainer: the view an IMA ad is shown in.
package com.quadator.connatixplayersdk.internal.imasdk;

import android.content.Context;
import android.widget.FrameLayout;
import java.lang.ref.WeakReference;

public class IMAPlayerContainer extends FrameLayout {
    public WeakReference<IMAPlayerController> delegate;

    public IMAPlayerContainer(Context context) {
        super(context);
    }
}
