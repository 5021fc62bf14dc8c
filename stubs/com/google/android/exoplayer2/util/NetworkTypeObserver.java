// Stand-in for ExoPlayer's NetworkTypeObserver: c() reads the network type (C.NETWORK_TYPE_*) from ConnectivityManager.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkTypeObserver {
    private final Context context;

    public NetworkTypeObserver(Context context) {
        this.context = context;
    }

    public int c() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return 1; // offline
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI: return 2;
            case ConnectivityManager.TYPE_ETHERNET: return 7;
            // All mobile networks give 6 here, while the library tells generations apart by the
            // telephony subtype.
            case ConnectivityManager.TYPE_MOBILE: return 6; // cellular, generation not read
            default: return 8; // other
        }
    }
}
