/*
 * Adapts a Provider6 of listener-holder sets into a Provider3 whose get wraps a freshly fetched
 * set in a new SetHolder on every call.
 */
package unnamed;

import java.util.Set;

public final class ContestSetFactory implements Provider3
{

    public final Provider6<Set<ExecutorHolder<DataListener>>> setProvider;

    public ContestSetFactory(Provider6<Set<ExecutorHolder<DataListener>>> Provider6) {
        this.setProvider = Provider6;
    }

    @Override
    public final Object get() {
        Set<ExecutorHolder<DataListener>> as = setProvider.get();
        return new SetHolder(as);
    }


}
