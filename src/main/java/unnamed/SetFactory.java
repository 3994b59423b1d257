/*
 * Merges single values and whole collections from providers into one read-only set on each get
 * call. get asks each collection provider once, summing sizes to presize the HashSet, then adds
 * the single values and finally the collection elements. Duplicates collapse, and a null value or
 * element throws NullPointerException part way through. builder returns a SetFactoryBuilder given
 * the expected counts of each kind of provider.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class SetFactory<T> implements Provider3 {
	public final List<Provider6<T>> providers;
	public final List<Provider6<Collection<T>>> collectionProviders;

	static {
		InstanceFactory.of(Collections.emptySet());
	}

	public SetFactory(List<Provider6<T>> individualProviders,
			List<Provider6<Collection<T>>> collectionProviders) {
		this.providers = individualProviders;
		this.collectionProviders = collectionProviders;
	}


	public static <T> SetFactoryBuilder<T> builder(int individualProviderSize, int collectionProviderSize) {
		return new SetFactoryBuilder<T>(individualProviderSize, collectionProviderSize);
	}

	@Override
	public final Object get() {
		// Two single providers plus collections of 3 and 4 elements give size 9. This is an upper
		// bound, since duplicates merge.
		int size = providers.size();
		ArrayList providedCollections = new ArrayList(collectionProviders.size());
		int size2 = collectionProviders.size();
		for (int i = 0; i < size2; i++) {
			// Collections are fetched once here and kept, so each collection provider is called
			// only once per get.
			Collection collection = (Collection) collectionProviders.get(i).get();
			size += collection.size();
			providedCollections.add(collection);
		}
		HashSet providedValues = new HashSet(ParcelUtils2.hashCapacity(size));
		int size3 = providers.size();
		for (int i = 0; i < size3; i++) {
			Object value = providers.get(i).get();
			if (value == null) {
				throw new NullPointerException();
			}
			providedValues.add(value);
		}
		int size4 = providedCollections.size();
		for (int i = 0; i < size4; i++) {
			for (Object element : (Collection) providedCollections.get(i)) {
				if (element == null) {
					throw new NullPointerException();
				}
				providedValues.add(element);
			}
		}
		// Callers cannot modify the returned set, and each get builds a separate set.
		return Collections.unmodifiableSet(providedValues);
	}
}
