package unnamed;

/** Stand-in for a Flurry SDK internal (not rebuilt): the report frame of a bridge message. */
public class BridgeDispatchEvent extends AnalyticsEvent {
    public BridgeDispatchEvent(BridgeMessageWrapper content) {
        super(content);
    }

    @Override
    public ConnectivityType getType() {
        return ConnectivityType.ANALYTICS_EVENT;
    }
}
