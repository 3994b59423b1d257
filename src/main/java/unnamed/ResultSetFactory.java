/*
 * On each get, reads the current listener set from the wrapped provider and wraps it in a new
 * ListenerSetNotifier.
 */
package unnamed;

import java.util.Set;

public final class ResultSetFactory implements Provider3 {
    public final Provider6<Set<ExecutorHolder<ListenerCallback>>> provider;

    public ResultSetFactory(Provider6<Set<ExecutorHolder<ListenerCallback>>> provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        Set<ExecutorHolder<ListenerCallback>> set = provider.get();
        return new ListenerSetNotifier(set);
    }
}
