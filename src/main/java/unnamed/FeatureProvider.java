/*
 * Provider that builds a new NetworkFeature on each get call, wrapping the NetworkClient pulled
 * from the injected dependency provider.
 */
package unnamed;

public final class FeatureProvider implements Provider3 {
    public final Provider6<NetworkClient> dependency;

    @Override
    public final Object get() {
        NetworkClient client = this.dependency.get();
        NetworkFeature feature = new NetworkFeature(client);
        return feature;
    }

    public FeatureProvider(Provider6<NetworkClient> dependency) {
        this.dependency = dependency;
    }
}
