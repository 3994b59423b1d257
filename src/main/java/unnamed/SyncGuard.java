package unnamed;

/**
 * Interface of ExecuteRequestTask; the members its implementers provide.
 */
public interface SyncGuard {
    Object execute();

    interface Task extends Runner.Task<Object> {
    }
}
