// Stand-in for the Connatix player SDK's FriendlyObstruction: a view over the player that measurement should ignore.
package com.quadator.connatixplayersdk.internal.models;

import android.view.View;

public class FriendlyObstruction {
    public final View view;
    public final String reason;

    public FriendlyObstruction(View view, String reason) {
        this.view = view;
        this.reason = reason;
    }
}
