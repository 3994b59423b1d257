package unnamed;

/** Stand-in for a Flurry SDK internal (not rebuilt): an event the agent publishes, with its page and name. */
public class RawAnalyticsEvent {
    public String page;
    public String eventName;
}
