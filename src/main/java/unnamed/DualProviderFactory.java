/*
 * Provider that builds a new BridgedComponent on every get(), passing the current values of the
 * ComponentSource provider and the MessageBridge provider, in that order.
 */
package unnamed;

public final class DualProviderFactory implements Provider3 {
    public final Provider6<ComponentSource> firstProvider;
    public final Provider6<MessageBridge> secondProvider;

    public DualProviderFactory(Provider6<ComponentSource> firstProvider, Provider6<MessageBridge> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * @see Provider3#get()
     */
    @Override
    public final Object get() {
        return new BridgedComponent(firstProvider.get(), secondProvider.get());
    }
}
