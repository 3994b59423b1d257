package unnamed;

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
