// Stand-in for the Connatix player SDK's JSResultListener: receives the result of a script run in the player.
package com.quadator.connatixplayersdk.internal;

public interface JSResultListener {
    void a(int kind, String result);
}
