/*
 * Supplies a new DefaultComponent on every get call, with no caching.
 */
package unnamed;

public final class DefaultComponentProvider implements Provider3 {
    @Override
    public final Object get() {
        return new DefaultComponent();
    }
}
