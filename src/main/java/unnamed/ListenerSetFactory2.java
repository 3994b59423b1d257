/*
 * Provider3 whose get asks the wrapped provider for the current listener set on every call and
 * wraps that set in a new PublisherSet.
 */
package unnamed;

import java.util.Set;

// ListenerSetFactory provider
public final class ListenerSetFactory2 implements Provider3 {
    public final Provider6<Set<ExecutorHolder<SimpleListener>>> setProvider;

    public ListenerSetFactory2(Provider6<Set<ExecutorHolder<SimpleListener>>> provider) {
        this.setProvider = provider;
    }

    @Override
    public final Object get() {

        var set = setProvider.get();

        return new PublisherSet(set);
    }
}
