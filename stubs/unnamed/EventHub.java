package unnamed;

/** Stand-in for an SDK's event hub, whose listener type ControllerListener is. */
public final class EventHub {
    public interface Listener {
    }
}
