/*
 * Provider that builds a new AspectRatioImageDelegate around the inner provider's value each time
 * get is called.
 */
package unnamed;

public final class ContextProviderFactory3 implements Provider3 {
    public final Provider6<AdHolder2> provider;

    public ContextProviderFactory3(Provider6<AdHolder2> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new AspectRatioImageDelegate(provider.get());
    }
}
