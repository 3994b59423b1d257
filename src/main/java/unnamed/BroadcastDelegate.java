package unnamed;

/**
 * Told when a DelegatingReceiver receives its broadcast.
 */
public interface BroadcastDelegate {
    void handleBroadcast();
}
