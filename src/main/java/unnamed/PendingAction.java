package unnamed;

/**
 * Interface of DelayedPostTask2; the members its implementers provide.
 */
public interface PendingAction {
    void run();
}
