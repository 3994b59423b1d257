package unnamed;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * The CONSENT frame.
 */
public final class ConsentEvent extends AnalyticsEvent {
    public ConsentEvent(ConsentState state) {
        super(state);
    }

    @Override
    public ConnectivityType getType() {
        return ConnectivityType.CONSENT;
    }
}
