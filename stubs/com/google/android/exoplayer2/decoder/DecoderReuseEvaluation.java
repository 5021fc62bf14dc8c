// Stand-in for ExoPlayer's DecoderReuseEvaluation: the decoder kept for a new format.
package com.google.android.exoplayer2.decoder;

public class DecoderReuseEvaluation {
}
