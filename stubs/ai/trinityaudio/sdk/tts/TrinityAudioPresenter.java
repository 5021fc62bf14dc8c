// Stand-in for Trinity Audio's TrinityAudioPresenter: forwards player events to its listener and media session.
package ai.trinityaudio.sdk.tts;

import ai.trinityaudio.sdk.TrinityException;
import ai.trinityaudio.sdk.internal.events.PlayerEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TrinityAudioPresenter {
    public interface PlayerListener {
        void onEvent(Map<String, Object> params);
    }

    public interface TtsPlayer {
        void onError(TrinityException error);
    }

    public PlayerListener playerListener;
    public TtsPlayer ttsPlayer;
    public Object b; // the player view, once attached
    public String sessionState; // null while there is no media session
    public final List<String> forwarded = new ArrayList<>();

    public String mediaSessionState() {
        return sessionState;
    }

    public void forwardToMediaSession(PlayerEvent event, String state) {
        if (state == null) throw new IllegalStateException("no media session");
        forwarded.add(event.name);
    }
}
