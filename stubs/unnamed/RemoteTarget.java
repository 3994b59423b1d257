package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * An object that RemoteDestroyTask destroys on its executor.
 */
public interface RemoteTarget {
    void destroy();
}
