/*
 * Analytics event that wraps a JSON-convertible payload and always reports the REPORTED_ID
 * connectivity type.
 */
package unnamed;

public final class ReportedIdParam extends AnalyticsEvent {
    public ReportedIdParam(JsonConvertible value) {
        super(value);
    }

    @Override
    public final ConnectivityType getType() {
        return ConnectivityType.REPORTED_ID;
    }
}
