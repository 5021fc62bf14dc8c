// Stand-in for the Connatix player SDK's ConnatixPlayer: the view holding the player WebView, its listeners and ad state.
package com.quadator.connatixplayersdk.external;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import com.quadator.connatixplayersdk.internal.AdvertisingIdHolder;
import com.quadator.connatixplayersdk.internal.imasdk.IMAPlayerController;
import com.quadator.connatixplayersdk.internal.managers.OpenMeasurementService;
import com.quadator.connatixplayersdk.internal.models.FriendlyObstruction;
import com.spreedinc.providers.digitalfirstmedia.oneidadispatch.R;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ConnatixPlayer extends RelativeLayout {
    public final WebView playerWebView;
    public boolean g; // the player is rendered
    public final List<FriendlyObstruction> f = new ArrayList<>();
    public String c; // bundle id
    public String j; // store URL
    public AdvertisingIdHolder l = new AdvertisingIdHolder();
    public WeakReference<ConnatixPlayerListener> m;
    public Function1<PlayerEvent, Unit> b;
    public String servingDebugEnvironment;
    public final List<IMAPlayerController> imaPlayerControllers = new ArrayList<>();
    private final List<EventType> eventsToListenTo = new ArrayList<>();
    private final OpenMeasurementService openMeasurementService = new OpenMeasurementService();

    public ConnatixPlayer(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.connatix_player, this, true);
        playerWebView = new WebView(context);
        playerWebView.getSettings().setJavaScriptEnabled(true);
        RelativeLayout layout = findViewById(R.id.connatixRelativeLayout);
        layout.addView(playerWebView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public OpenMeasurementService getOpenMeasurementService() {
        return openMeasurementService;
    }

    public List<EventType> getEventsToListenTo() {
        return eventsToListenTo;
    }

    public void setPlayerRendered(boolean rendered) {
        g = rendered;
    }

    public void i(EventType type) {
        PlayerEvent event = new PlayerEvent(type, null);
        ConnatixPlayerListener listener = m == null ? null : m.get();
        if (listener != null) listener.d(event);
        if (b != null) b.invoke(event);
    }
}
