// Stand-in for ExoPlayer's bandwidth meter network type listener: a(type) is told the network type.
package com.google.android.exoplayer2.upstream;

public interface c_2 {
    void a(int networkType);
}
