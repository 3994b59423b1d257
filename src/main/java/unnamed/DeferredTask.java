/*
 * Runnable that, when run, hands the stored response parcel to the listener of the owner's
 * session. That owner-to-listener chain is read at run time, not at construction.
 */
package unnamed;

public final class DeferredTask implements Runnable {
    public final RequestHandler owner;
    public final ResponseInfoParcel request;

    @Override
    public final void run() {
        RequestHandler provider = this.owner;
        ResponseInfoParcel adLoadRequest = this.request;
        provider.session.listener.onResponse(adLoadRequest);
    }

    public DeferredTask(RequestHandler owner, ResponseInfoParcel request) {
        this.owner = owner;
        this.request = request;
    }
}
