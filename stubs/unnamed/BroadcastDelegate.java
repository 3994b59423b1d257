package unnamed;

// Stand-in for a library internal that the first commit's library copy DelegatingReceiver names.
/**
 * Told when a DelegatingReceiver receives its broadcast.
 */
public interface BroadcastDelegate {
    void handleBroadcast();
}
