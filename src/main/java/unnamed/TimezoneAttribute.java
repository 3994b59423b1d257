/*
 * Analytics event that carries TimeZoneParams settings and always reports the
 * ConnectivityType.TIMEZONE type.
 */
package unnamed;

public final class TimezoneAttribute extends AnalyticsEvent {
    public TimezoneAttribute(TimeZoneParams settings) {
        super(settings);
    }

    @Override
    public ConnectivityType getType() {
        return ConnectivityType.TIMEZONE;
    }
}
