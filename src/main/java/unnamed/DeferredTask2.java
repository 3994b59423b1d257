/*
 * A client task whose onError passes the connection status it was built with to the owner's
 * session through onConnectionFailed.
 */
package unnamed;

import javax.annotation.concurrent.GuardedBy;

public final class DeferredTask2 extends ClientTask {
    public final ConnectionResolveTask owner;
    public final ConnectionStatus result;

    public DeferredTask2(ConnectionResolveTask owner, ClientConnection parent, ConnectionStatus result) {
        super(parent);
        this.owner = owner;
        this.result = result;
    }

    /**
     * GuardedBy only documents that mLock is held when this runs. The annotation does not enforce
     * it.
     */
    @Override
    @GuardedBy("mLock")
    public final void onError() {
        this.owner.session.onConnectionFailed(this.result);
    }
}
