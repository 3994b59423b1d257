/*
 * ListenerRegistrar that, on register, casts the listener to SessionListener and immediately
 * reports the stored target through onSessionError.
 */
package unnamed;

public final class ValueBinder implements ListenerRegistrar {
    public final ConfigPair target;

    @Override
    public final void register(Object listener) {
        ((SessionListener) listener).onSessionError(this.target);
    }

    public ValueBinder(ConfigPair target) {
        this.target = target;
    }
}
