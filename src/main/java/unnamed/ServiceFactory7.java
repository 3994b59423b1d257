/*
 * Provider that builds a new HeaderService on every get call. Each call pulls a HeaderCache, a set
 * of LabeledPair and a SettingsStore from the three providers at that moment, so nothing is cached
 * between calls.
 */
package unnamed;

import java.util.Set;

public final class ServiceFactory7 implements Provider3 {
    public final Provider6<HeaderCache> configProvider;
    public final Provider6<Set<LabeledPair>> listenersProvider;
    public final Provider6<SettingsStore> clockProvider;

    public ServiceFactory7(Provider6<HeaderCache> configProvider, Provider6<Set<LabeledPair>> listenersProvider, Provider6<SettingsStore> clockProvider) {
        this.configProvider = configProvider;
        this.listenersProvider = listenersProvider;
        this.clockProvider = clockProvider;
    }

    @Override()
    public final Object get() {
        return new HeaderService(this.configProvider.get(), this.listenersProvider.get(),
                this.clockProvider.get());
    }
}
