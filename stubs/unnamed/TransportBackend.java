package unnamed;

/** Stand-in for a data-transport SDK internal (not rebuilt): a backend events are sent to; it adds nothing to an event. */
public class TransportBackend {
    public AbstractSettings decorate(AbstractSettings event) {
        return event;
    }
}
