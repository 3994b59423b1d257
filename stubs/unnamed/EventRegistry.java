package unnamed;

/** Stand-in for the Flurry SDK's event registry: publishes the name of each event or error the agent records. */
public final class EventRegistry extends BaseProvider<String> {
    public EventRegistry() {
        super("EventRegistry");
    }
}
