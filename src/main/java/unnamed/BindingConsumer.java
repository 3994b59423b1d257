/*
 * Holds one ContestEntryParcelable. register casts the listener to SessionListener and hands it
 * that entry through onSessionUpdate; any other listener type throws ClassCastException.
 */
package unnamed;

public final class BindingConsumer implements ListenerRegistrar {
    public final ContestEntryParcelable target;

    public BindingConsumer(ContestEntryParcelable target) {
        this.target = target;
    }

    @Override
    public final void register(final Object listener) {
        final ContestEntryParcelable target = this.target;
        ((SessionListener)listener).onSessionUpdate(target);
    }
}
