package unnamed;

import org.json.JSONObject;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of EventLogger2; the members its implementers provide.
 */
public interface EventTracker {
    void sendEvent(String name, JSONObject data);

    void sendMessage(String message);

    /** A task the tracker follows, recorded under an event. */
    default TrackedTask newTask(TrackedEvent event, ListenableTask task) {
        return new TrackedTask<>(task);
    }
}
