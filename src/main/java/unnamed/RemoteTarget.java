package unnamed;

/**
 * An object that RemoteDestroyTask destroys on its executor.
 */
public interface RemoteTarget {
    void destroy();
}
