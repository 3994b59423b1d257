package unnamed;

/**
 * Publishes the name of each event or error the analytics agent records.
 */
public final class EventRegistry extends BaseProvider<String> {
    public EventRegistry() {
        super("EventRegistry");
    }
}
