/*
 * AnalyticsEvent subclass that passes its JSON source to the parent and reports the LAUNCH_OPTIONS
 * type.
 */
package unnamed;

public final class LaunchOptionsCommand extends AnalyticsEvent {
    public LaunchOptionsCommand(JsonConvertible paramJsonConvertible) {
        super(paramJsonConvertible);
    }

    @Override
    public final ConnectivityType getType() {
        return ConnectivityType.LAUNCH_OPTIONS;
    }

}
