// Stand-in for the Connatix player SDK's WebPlayerInterface: the player page's bridge, holding its player weakly.
package com.quadator.connatixplayersdk.internal.managers;

import com.quadator.connatixplayersdk.external.ConnatixPlayer;
import java.lang.ref.WeakReference;

public class WebPlayerInterface {
    public final WeakReference<ConnatixPlayer> a;

    public WebPlayerInterface(ConnatixPlayer player) {
        a = new WeakReference<>(player);
    }
}
