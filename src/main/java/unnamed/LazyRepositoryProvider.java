/*
 * Each get pulls a NetworkClient from the wrapped provider and returns a new
 * RemoteCallbackForwarder around it; nothing is cached.
 */
package unnamed;

public final class LazyRepositoryProvider implements Provider3 {
    public final Provider6<NetworkClient> provider;

    public LazyRepositoryProvider(Provider6<NetworkClient> provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        return new RemoteCallbackForwarder(this.provider.get());
    }
}
