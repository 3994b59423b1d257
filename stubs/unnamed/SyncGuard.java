package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of ExecuteRequestTask; the members its implementers provide.
 */
public interface SyncGuard {
    Object execute();

    interface Task extends Runner.Task<Object> {
    }
}
