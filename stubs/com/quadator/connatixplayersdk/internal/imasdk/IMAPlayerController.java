// Stand-in for the Connatix player SDK's IMAPlayerController: plays one ad (by id) and records the ad events it handled.
package com.quadator.connatixplayersdk.internal.imasdk;

import android.content.Context;
import com.quadator.connatixplayersdk.external.ConnatixPlayer;
import com.quadator.connatixplayersdk.internal.imasdk.models.IMAPlayerAdEvent;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class IMAPlayerController {
    public final String id;
    public final IMAPlayerContainer container;
    public WeakReference<ConnatixPlayer> playerRef;
    public final List<IMAPlayerAdEvent> handledEvents = new ArrayList<>();

    public IMAPlayerController(Context context, IMAPlayerContainer container, String id, float density) {
        this.container = container;
        this.id = id;
    }

    public void handleAdEvent(IMAPlayerAdEvent event) {
        handledEvents.add(event);
    }
}
