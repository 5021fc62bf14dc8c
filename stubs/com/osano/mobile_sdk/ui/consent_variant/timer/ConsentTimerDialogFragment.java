// Stand-in for Osano's ConsentTimerDialogFragment: its consent timer e is stopped by o().
package com.osano.mobile_sdk.ui.consent_variant.timer;

import android.app.DialogFragment;

public class ConsentTimerDialogFragment extends DialogFragment {
    public static class ConsentTimer {
        public boolean stopped;

        public void o() {
            stopped = true;
        }
    }

    public final ConsentTimer e = new ConsentTimer();
}
