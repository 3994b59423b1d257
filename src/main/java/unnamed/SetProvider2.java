/*
 * Wraps the set returned by an injected provider in a new EventTypeSetProvider each time get is
 * called.
 */
package unnamed;

import java.util.Set;

public final class SetProvider2 implements Provider3 {
    public final Provider6<Set<ExecutorHolder<EventType>>> sets;

    public SetProvider2(Provider6<Set<ExecutorHolder<EventType>>> sets) {
        this.sets = sets;
    }

    @Override
    public final Object get() {
        Set<ExecutorHolder<EventType>> set = this.sets.get();
        return new EventTypeSetProvider(set);
    }
}
