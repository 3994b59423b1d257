/*
 * Analytics event that wraps the given parameters and reports its type as DEVICE_PROPERTIES.
 */
package unnamed;

public final class DevicePropertiesParams extends AnalyticsEvent {
    public DevicePropertiesParams(JsonConvertible params) {
        super(params);
    }

    @Override
    public final ConnectivityType getType() {
        return ConnectivityType.DEVICE_PROPERTIES;
    }
}
