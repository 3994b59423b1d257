/*
 * Builds a new ConfigStore on each get call from the set of NotificationListener ExecutorHolder
 * entries the stored provider returns at that moment.
 */
package unnamed;

import java.util.Set;

public final class SetProviderFactory8 implements Provider3 {

    public final Provider6<Set<ExecutorHolder<NotificationListener>>> setProvider;

    public SetProviderFactory8(Provider6<Set<ExecutorHolder<NotificationListener>>> provider) {
        this.setProvider = provider;
    }

    @Override
    public final Object get() {
        Provider6<Set<ExecutorHolder<NotificationListener>>> provider = this.setProvider;
        return new ConfigStore(provider.get());
    }
}
