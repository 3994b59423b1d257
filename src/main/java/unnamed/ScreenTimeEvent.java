package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * startTime is fixed when the object is built, so durations are measured from construction.
 */
public final class ScreenTimeEvent {
    public final String eventName;
    public final String eventParam;
    public final long startTime;
    public final String label;
    public final Map<String, String> params;
    public boolean screenTimeEndWasTriggered;

    public ScreenTimeEvent(String eventName, String eventParam) {
        this.label = "Flurry.ScreenTime: ".concat(eventName);
        this.eventName = eventName;
        this.eventParam = eventParam;
        this.startTime = System.currentTimeMillis();
        this.params = new HashMap<>();
        this.screenTimeEndWasTriggered = false;
    }
}
