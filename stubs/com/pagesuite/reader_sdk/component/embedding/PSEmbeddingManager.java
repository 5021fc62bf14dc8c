// Stand-in for the PageSuite reader SDK's PSEmbeddingManager: prepares and starts embedded media players.
package com.pagesuite.reader_sdk.component.embedding;

import android.view.View;
import com.pagesuite.reader_sdk.component.object.content.MediaObject;
import com.pagesuite.reader_sdk.widget.video.SimpleMediaPlayer;

public class PSEmbeddingManager {
    public static void prepareMedia(SimpleMediaPlayer player, String id, MediaObject media) {
        player.setTag(id);
        player.prepare(media);
    }

    public static void onMediaPlayerClick(PSEmbeddingManager mgr, SimpleMediaPlayer player, MediaObject media, View view) {
        prepareMedia(player, media.getId(), media);
        player.start();
    }
}
