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
		// Adds each collection's size to the individual count to presize the set. For example, 2
		// providers plus collections of 3 and 4 give 9.
		int size = providers.size();
		ArrayList arrayList = new ArrayList(collectionProviders.size());
		int size2 = collectionProviders.size();
		for (int i = 0; i < size2; i++) {
			// Each collection is fetched once and kept, so its provider is not called again when
			// its elements are added.
			Collection collection = (Collection) collectionProviders.get(i).get();
			size += collection.size();
			arrayList.add(collection);
		}
		HashSet hashSet = new HashSet(ParcelUtils2.hashCapacity(size));
		int size3 = providers.size();
		for (int i2 = 0; i2 < size3; i2++) {
			Object obj = providers.get(i2).get();
			// A null from either source throws. Duplicates collapse, and the returned set cannot
			// be modified.
			if (obj == null) {
				throw new NullPointerException();
			}
			hashSet.add(obj);
		}
		int size4 = arrayList.size();
		for (int i3 = 0; i3 < size4; i3++) {
			for (Object obj2 : (Collection) arrayList.get(i3)) {
				if (obj2 == null) {
					throw new NullPointerException();
				}
				hashSet.add(obj2);
			}
		}
		return Collections.unmodifiableSet(hashSet);
	}
}
