/*
 * When a connection fails, clears the owner's service and client while holding its lock, then
 * wakes every thread waiting on that lock so they can see the cleared state.
 */
package unnamed;

public final class ConnectionCallback2 implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final CacheServiceConnection owner;

    public ConnectionCallback2(CacheServiceConnection connection) {
        this.owner = connection;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        synchronized (this.owner.lock) {
            CacheServiceConnection connection = this.owner;
            connection.service = null;
            if (connection.client != null) {
                connection.client = null;
            }
            this.owner.lock.notifyAll();
        }
    }
}
