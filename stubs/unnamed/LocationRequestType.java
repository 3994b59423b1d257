package unnamed;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * The LOCATION frame.
 */
public final class LocationRequestType extends AnalyticsEvent {
    public LocationRequestType(LocationInfo info) {
        super(info);
    }

    @Override
    public ConnectivityType getType() {
        return ConnectivityType.LOCATION;
    }
}
