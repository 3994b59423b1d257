package unnamed;

// Stand-in for a library internal that the first commit's library copy DelayedCallRunnable2 names.
/**
 * Something with a numeric status (DelayedCallRunnable2 sets it to 3 later).
 */
public interface StatusController {
    void setStatus(int status);
}
