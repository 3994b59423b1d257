package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the handler of data collection changes. */
public final class EventListeners {
    public static final EventListeners INSTANCE = new EventListeners();
}
