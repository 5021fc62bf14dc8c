// Stand-in for the Connatix player SDK's ConnatixPlayerListener: receives the player's events.
package com.quadator.connatixplayersdk.external;

public interface ConnatixPlayerListener {
    void d(PlayerEvent event);
}
