/*
 * Keeps two client listeners and creates at most one ContextRegistrar client per holder, reusing
 * it on later calls.
 */
package unnamed;

public final class LazyClientHolder {

    public final Client.ConnectionListener connectionListener;

    public final Client.FailureListener failureListener;

    public Client client;

    public LazyClientHolder(Client.ConnectionListener connectionListener, Client.FailureListener failureListener) {
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
    }

    /**
     * Locking on the holder makes the null check and the assignment one step, so callers running
     * at the same time get the same client; the service argument is used only by the call that
     * creates the client.
     */
    public static Client getOrCreateClient(LazyClientHolder holder, ShareServiceInterface service) {
        synchronized (holder) {
            Client result = holder.client;
            if (result == null) {
                holder.client = result
                        = new ContextRegistrar(service);
            }

            return result;
        }
    }
}
