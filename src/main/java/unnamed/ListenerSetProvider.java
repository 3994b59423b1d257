/*
 * Wraps the set that the held provider returns in a new ListenerBroadcaster2, fetching that set
 * again on every get call, so each call yields a separate broadcaster.
 */
package unnamed;

import java.util.Set;

public final class ListenerSetProvider implements Provider3 {

    public final Provider6<Set<ExecutorHolder<Releasable>>> setProvider;

    public ListenerSetProvider(Provider6<Set<ExecutorHolder<Releasable>>> setProvider2) {
        this.setProvider = setProvider2;
    }

    @Override
    public final Object get() {
        Set<ExecutorHolder<Releasable>> set = this.setProvider.get();
        return new ListenerBroadcaster2(set);
    }

}
