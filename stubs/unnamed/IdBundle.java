package unnamed;

import java.util.Map;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * The device ids published by IdProvider, and whether ad tracking is on.
 */
public final class IdBundle {
    public final boolean enabled;
    public final Map<IdType, String> ids;

    public IdBundle(boolean enabled, Map<IdType, String> ids) {
        this.enabled = enabled;
        this.ids = ids;
    }

    @Override
    public String toString() {
        return "IdBundle{enabled=" + enabled + ", ids=" + ids + "}";
    }
}
