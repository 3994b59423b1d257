/*
 * Registering a listener does not store it: the listener is cast to BillingListener and at once
 * told the owner's current host.
 */
package unnamed;

public final class ViewBinder implements ListenerRegistrar {
    public final PrefetchTrigger owner;

    public ViewBinder(PrefetchTrigger prefetchTrigger) {
        this.owner = prefetchTrigger;
    }

    @Override
    public final void register(Object listener) {
        ((BillingListener) listener).onHostReady(this.owner.state.host);
    }
}
