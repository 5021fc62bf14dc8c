// Stand-in for the PageSuite reader SDK's ReaderManager: holds the SDK's managers and opens the reader.
package com.pagesuite.reader_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import com.pagesuite.reader_sdk.activity.reader.ReaderContainerActivity;
import com.pagesuite.reader_sdk.component.action.PSActionManager;
import com.pagesuite.reader_sdk.component.config.PSConfigManager;
import com.pagesuite.reader_sdk.component.content.ContentOptions;
import com.pagesuite.reader_sdk.component.content.IContentManager;
import com.pagesuite.reader_sdk.component.courier.PSCourierManager;
import com.pagesuite.reader_sdk.component.downloads2.edition.PSEditionManager;
import com.pagesuite.reader_sdk.component.endpoints.PSEndpointManager;
import com.pagesuite.reader_sdk.component.images.PSImageManager;
import com.pagesuite.reader_sdk.component.listener.Listeners;
import com.pagesuite.reader_sdk.component.object.content.ContentException;
import com.pagesuite.reader_sdk.component.object.content.ReaderEdition;
import com.pagesuite.reader_sdk.util.Consts;

public class ReaderManager {
    public static Consts.ThemeMode themeMode;
    public PSActionManager actionManager = new PSActionManager();
    public PSCourierManager courierManager = new PSCourierManager();
    public PSConfigManager configManager = new PSConfigManager();
    public PSEndpointManager endpointManager = new PSEndpointManager();
    public PSEditionManager editionManager = new PSEditionManager();
    public boolean started;
    private final PSImageManager imageManager = new PSImageManager();
    private final Context context;

    public interface StartupListener { void onStartupComplete(String msg); }

    public ReaderManager(Context context) { this.context = context; }

    public Context getApplicationContext() { return context; }

    public PSImageManager getImageManager() { return imageManager; }

    public static void reportError(ContentException e) { Log.e("ReaderManager", e.getMessage(), e); }

    public static void runStartup(ReaderManager rm, String msg, StartupListener listener) {
        rm.started = true;
        if (listener != null) listener.onStartupComplete(msg);
    }

    public static void applyThemeMode(Consts.ThemeMode mode, Listeners.SimpleResult result) {
        themeMode = mode;
        result.onResult(true);
    }

    public static void deliverResult(ReaderManager rm, Listeners.SimpleResult result) { result.onResult(rm.started); }

    public void loadReader(Context ctx, String guid, ContentOptions options, IContentManager.IContentListener listener) {
        ReaderEdition edition = new ReaderEdition();
        edition.setEditionGuid(guid);
        loadReader(ctx, edition, options, listener);
    }

    public void loadReader(Context ctx, ReaderEdition edition, ContentOptions options, IContentManager.IContentListener listener) {
        Class<?> cls = options != null && options.activityClass != null ? options.activityClass : ReaderContainerActivity.class;
        String guid = edition.getEditionGuid();
        Intent i = new Intent(ctx, cls).putExtra("editionGuid", guid);
        if (options != null) i.putExtra("pageNum", options.pageNum).putExtra("layoutId", options.layoutId).putExtra("pageType", options.pageType);
        if (options != null && options.fragmentClass != null) i.putExtra("fragmentClass", options.fragmentClass.getName());
        courierManager.passObjectViaIntent(i, edition, guid != null ? guid : edition.getId());
        if (!(ctx instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(i);
        if (listener != null) listener.deliverContent(edition);
    }
}
