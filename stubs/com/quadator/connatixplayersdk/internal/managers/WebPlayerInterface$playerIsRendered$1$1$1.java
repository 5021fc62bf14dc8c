// Stand-in for the Connatix player SDK's OM-session-started callback: registers the queued obstructions and logs it.
package com.quadator.connatixplayersdk.internal.managers;

import com.quadator.connatixplayersdk.external.ConnatixPlayer;
import com.quadator.connatixplayersdk.internal.LogLevel;
import com.quadator.connatixplayersdk.internal.Logger;
import com.quadator.connatixplayersdk.internal.models.FriendlyObstruction;

public class WebPlayerInterface$playerIsRendered$1$1$1 implements Runnable {
    private final ConnatixPlayer player;

    public WebPlayerInterface$playerIsRendered$1$1$1(ConnatixPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        for (FriendlyObstruction o : player.f) player.getOpenMeasurementService().b(o.view);
        player.f.clear();
        Logger.a(LogLevel.INFO, "WebPlayerInterface", "OMID ad session started");
    }
}
