/*
 * Provider that, on each get, fetches the current set of executor holders from the wrapped
 * provider and wraps it in a new PageLoader.
 */
package unnamed;

import java.util.Set;

public final class ViewSetsProvider implements Provider3 {

    public final Provider6<Set<ExecutorHolder<StringPairCallback>>> provider;

    public final Object get() {
        Set<ExecutorHolder<StringPairCallback>> set = this.provider.get();
        return new PageLoader(set);
    }

    public ViewSetsProvider(Provider6<Set<ExecutorHolder<StringPairCallback>>> provider) {
        this.provider = provider;
    }
}
