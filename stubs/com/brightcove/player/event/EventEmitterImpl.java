// Stand-in for Brightcove's EventEmitterImpl: emits an event to the listeners registered for its type.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventEmitterImpl {
    public interface EventListener {
        void processEvent(String type, Map<String, Object> properties);
    }

    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    /**
     * Returns nothing here; Brightcove's on returns an int token that off uses.
     */
    public void on(String type, EventListener listener) {
        listeners.computeIfAbsent(type, t -> new ArrayList<>()).add(listener);
    }

    public static void a(EventEmitterImpl emitter, String type, Map<String, Object> properties) {
        List<EventListener> ls = emitter.listeners.get(type);
        if (ls != null) for (EventListener l : ls) l.processEvent(type, properties);
    }
}
