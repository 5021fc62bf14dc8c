// Stand-in for Brightcove's DownloadManager: no server; it records finished download ids and whether it stopped.
package com.brightcove.player.network;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public class DownloadManager {
    public final List<Long> completed = new ArrayList<>();
    public boolean stopped;

    public static void a(DownloadManager dm, long id) {
        dm.completed.add(id);
        Log.d("DownloadManager", "download complete " + id);
    }

    public static void h(DownloadManager dm) {
        dm.stopped = true;
    }
}
