/*
 * Analytics event wrapping a JSON-convertible payload, whose type is always the app-state
 * connectivity type.
 */
package unnamed;

public final class AppStateEvent extends AnalyticsEvent implements ContestInfo {
    public AppStateEvent(JsonConvertible jsonConvertible) {
        super(jsonConvertible);
    }

    @Override
    public final ConnectivityType getType() {
        return ConnectivityType.APP_STATE;
    }
}
