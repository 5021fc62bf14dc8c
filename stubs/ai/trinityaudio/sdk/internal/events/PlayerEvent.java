// Stand-in for Trinity Audio's PlayerEvent: an event name and its values.
package ai.trinityaudio.sdk.internal.events;

import java.util.Map;

public class PlayerEvent {
    public final String name;
    public final Map<String, Object> values;

    public PlayerEvent(String name, Map<String, Object> values) {
        this.name = name;
        this.values = values;
    }
}
