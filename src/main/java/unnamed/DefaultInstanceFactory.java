/*
 * Provider whose get builds a new DefaultComponent on every call, with no caching.
 */
package unnamed;

public final class DefaultInstanceFactory implements Provider3 {
    @Override
    public final Object get() {
        return new DefaultComponent();
    }
}
