// Stand-in for the Connatix player SDK's Open Measurement service: records friendly obstructions and the started session.
package com.quadator.connatixplayersdk.internal.managers;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class OpenMeasurementService {
    public final List<View> obstructions = new ArrayList<>();
    public boolean sessionStarted;

    public void b(View view) {
        obstructions.add(view);
    }

    public void d(Runnable onStarted) {
        sessionStarted = true;
        onStarted.run();
    }
}
