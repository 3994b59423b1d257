package unnamed;

// Stand-in for an internal of the ads SDK: a listener told when the ad's host is ready.
public interface BillingListener {
    default void onHostReady(Object host) {
    }
}
