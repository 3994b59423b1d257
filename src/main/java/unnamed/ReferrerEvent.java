/*
 * Analytics event that wraps a JSON-convertible payload and always reports the type REFERRER.
 */
package unnamed;

public final class ReferrerEvent extends AnalyticsEvent {

    public ReferrerEvent(JsonConvertible jo) {
        super(jo);
    }

    @Override
    public final ConnectivityType getType() {
        return ConnectivityType.REFERRER;
    }
}
