package unnamed;

// Stand-in for an internal of the ads SDK: the tracker of one app's analytics id.
public class AnalyticsTracker {
    public final String id;

    public AnalyticsTracker(String id) {
        this.id = id;
    }
}
