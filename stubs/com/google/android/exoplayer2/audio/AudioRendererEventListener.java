// Stand-in for ExoPlayer's AudioRendererEventListener and its EventDispatcher, which holds the listener.
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public interface AudioRendererEventListener {
    void e(String decoderName); // audio decoder released

    void onAudioInputFormatChanged(Format format, DecoderReuseEvaluation evaluation);

    class EventDispatcher {
        public final AudioRendererEventListener listener;

        public EventDispatcher(AudioRendererEventListener listener) {
            this.listener = listener;
        }
    }
}
