// Stand-in for ExoPlayer's DrmSessionEventListener; its EventDispatcher holds the window and media period.
package com.google.android.exoplayer2.drm;

public interface DrmSessionEventListener {
    void onDrmSessionManagerError(int windowIndex, Object mediaPeriodId, Exception error);

    class EventDispatcher {
        public int windowIndex;
        public Object mediaPeriodId;

        public EventDispatcher(int windowIndex, Object mediaPeriodId) {
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }
    }
}
