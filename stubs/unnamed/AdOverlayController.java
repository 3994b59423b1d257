package unnamed;

import android.content.Context;

import org.json.JSONObject;

// Stand-in for an internal of the ads SDK: the controller of a native ad's views and events, built
// from its graph's collaborators; it shows nothing here, and its event hub holds no events.
public class AdOverlayController {
    public final EventHub eventHub = new EventHub();

    public AdOverlayController(Context context, ConfigHolder config, JSONObject json, MessageBridge bridge,
            AdHolder2 holder, kf3 logger, StartableSet startables, ListenerBroadcaster2 releasables,
            AdConfig2 adConfig, AppSettings settings, AdRequestDelegate request, TrackerHolder trackers,
            SessionRepository sessions, SettingsStore clock, ViewTrackingManager viewTracking, AdCallback callback) {
    }

    public static class EventHub {
        public void flush() {
        }
    }
}
