/*
 * An AnalyticsEvent built from a JsonConvertible, whose type is always reported as EVENTS_SUMMARY.
 */
package unnamed;

public final class EventsSummaryTracker extends AnalyticsEvent {

   public EventsSummaryTracker(JsonConvertible jsonConvertible) {
        super(jsonConvertible);
    }

    @Override
    public final ConnectivityType getType()
    {
        return ConnectivityType.EVENTS_SUMMARY;
    }
}
