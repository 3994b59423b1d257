package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * What SetFactory.builder(individualProviderSize, collectionProviderSize) returns: the two
 * provider lists of a SetFactory, presized to the given counts.
 */
public final class SetFactoryBuilder<T> {
    public final List<Provider6<T>> providers;
    public final List<Provider6<Collection<T>>> collectionProviders;

    public SetFactoryBuilder(int individualProviderSize, int collectionProviderSize) {
        this.providers = new ArrayList<>(individualProviderSize);
        this.collectionProviders = new ArrayList<>(collectionProviderSize);
    }
}
