// Stand-in for ExoPlayer's VideoRendererEventListener and its EventDispatcher, which holds the listener.
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public interface VideoRendererEventListener {
    void onVideoSizeChanged(VideoSize size);

    void c(String decoderName); // video decoder released

    void h(Exception error); // video codec error

    void onVideoInputFormatChanged(Format format, DecoderReuseEvaluation evaluation);

    class EventDispatcher {
        public final VideoRendererEventListener listener;

        /**
         * Unlike ExoPlayer's, this dispatcher takes no Handler to post events through.
         */
        public EventDispatcher(VideoRendererEventListener listener) {
            this.listener = listener;
        }
    }
}
