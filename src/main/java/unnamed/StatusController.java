package unnamed;

/**
 * Something with a numeric status (DelayedCallRunnable2 sets it to 3 later).
 */
public interface StatusController {
    void setStatus(int status);
}
