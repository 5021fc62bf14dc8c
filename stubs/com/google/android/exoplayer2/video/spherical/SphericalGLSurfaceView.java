// Stand-in for ExoPlayer's SphericalGLSurfaceView: holds its SurfaceTexture, Surface and surface listeners.
package com.google.android.exoplayer2.video.spherical;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.widget.FrameLayout;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Extends FrameLayout here, not GLSurfaceView as in ExoPlayer; this class never sets g or h.
 */
public class SphericalGLSurfaceView extends FrameLayout {
    public interface VideoSurfaceListener {
        void a(Surface surface);
    }

    public final List<VideoSurfaceListener> a = new CopyOnWriteArrayList<>();
    public SurfaceTexture g;
    public Surface h;

    public SphericalGLSurfaceView(Context context) {
        super(context);
    }
}
