package unnamed;

/** Stand-in for a Flurry SDK internal (not rebuilt): the report frame of a page or event. */
public class AnalyticsEventWrapper extends AnalyticsEvent {
    public AnalyticsEventWrapper(AnalyticsEventData data) {
        super(data);
    }

    @Override
    public ConnectivityType getType() {
        return ConnectivityType.ANALYTICS_EVENT;
    }
}
