// Stand-in for ExoPlayer's MediaSourceEventListener; its EventDispatcher holds the window and media period.
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {
    void onDownstreamFormatChanged(int windowIndex, Object mediaPeriodId, MediaLoadData data);

    class EventDispatcher {
        public int windowIndex;
        public Object mediaPeriodId;

        public EventDispatcher(int windowIndex, Object mediaPeriodId) {
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }
    }
}
