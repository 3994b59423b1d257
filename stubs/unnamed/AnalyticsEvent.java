package unnamed;

/** Stand-in for the Flurry SDK (analytics, not rebuilt): its report frames' base.
 * A report frame of the analytics agent: its JSON content (getSettings) and its kind (getType),
 * stamped with the time it was made.
 */
public abstract class AnalyticsEvent implements ContestInfo {
    public final JsonConvertible settings;
    public final long createdTime = System.currentTimeMillis();

    public AnalyticsEvent(JsonConvertible settings) {
        this.settings = settings;
    }

    @Override
    public abstract ConnectivityType getType();

    @Override
    public JsonConvertible getSettings() {
        return settings;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public String getName() {
        return getType().name();
    }

    /** The frame format's version. */
    @Override
    public byte getStatus() {
        return 1;
    }

    @Override
    public long getStartTime() {
        return createdTime;
    }

    @Override
    public long getEndTime() {
        return createdTime;
    }
}
