package unnamed;

/**
 * Interface of PaidEventListenerProxy; the members its implementers provide.
 */
public interface SessionHandler {
    void onPaidEvent(AdEvent adEvent);
}
