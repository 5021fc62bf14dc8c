// Stand-in for the PageSuite reader SDK's action manager: hands each Action to its registered listeners.
package com.pagesuite.reader_sdk.component.action;

import java.util.ArrayList;
import java.util.List;

public class PSActionManager {
    public interface ActionListener { void onAction(Action action); }

    public final List<ActionListener> listeners = new ArrayList<>();

    public void addListener(ActionListener l) { listeners.add(l); }

    public void notify(Action action) {
        for (ActionListener l : new ArrayList<>(listeners)) l.onAction(action);
    }
}
