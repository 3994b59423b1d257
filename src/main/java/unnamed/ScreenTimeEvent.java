/*
 * Records one named screen-time event. Its id is the name prefixed with a fixed label, its start
 * time is the wall-clock millisecond at construction, its parameters start empty, and started
 * starts false.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ScreenTimeEvent {
    public final String eventName;
    public final String previousScreen;
    public final long startTime;
    public final String eventId;
    public final Map<String, String> parameters;
    public boolean started;

    public ScreenTimeEvent(String eventName, String previousScreen) {
        this.eventId = "Flurry.ScreenTime: ".concat(eventName);
        this.eventName = eventName;
        this.previousScreen = previousScreen;
        this.startTime = System.currentTimeMillis();
        this.parameters = new HashMap<>();
        this.started = false;
    }
}
