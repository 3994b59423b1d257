/*
 * Returns a new ProviderInstance4 on every get call, caching nothing.
 */
package unnamed;

public final class ProviderFactory4 implements Provider3 {
    @Override
    public final Object get() {
        return new ProviderInstance4();
    }
}
