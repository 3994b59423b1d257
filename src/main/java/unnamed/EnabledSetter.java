/*
 * Stores one boolean and passes it to onEnabled of the register target, which must be a
 * ResultConsumer2 or the cast throws.
 */
package unnamed;

public final class EnabledSetter implements ListenerRegistrar {
    public final boolean enabled;

    @Override
    public final void register(Object target) {
        ResultConsumer2 consumer = (ResultConsumer2) target;
        boolean enabled = this.enabled;
        consumer.onEnabled(enabled);
    }

    public EnabledSetter(boolean enabled) {

        this.enabled = enabled;
    }
}
