// Stand-in for the Connatix player SDK's PlayerEvent: an event type with its optional data.
package com.quadator.connatixplayersdk.external;

public class PlayerEvent {
    public final EventType type;
    public final Object data;

    public PlayerEvent(EventType type, Object data) {
        this.type = type;
        this.data = data;
    }
}
