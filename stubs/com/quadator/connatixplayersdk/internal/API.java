// Stand-in for the Connatix player SDK's API: builds the scheme-less URL of a player's script.
package com.quadator.connatixplayersdk.internal;

import com.quadator.connatixplayersdk.external.PlayerType;
import java.util.Locale;

public class API {
    public static String a(PlayerType type, String id) {
        return "//cds.connatix.com/p/" + type.name().toLowerCase(Locale.ROOT) + "/" + id + "/player.js";
    }
}
