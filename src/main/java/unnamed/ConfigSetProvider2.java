/*
 * Builds a new PrefetchTrigger on every get call from the current values of two providers: a set
 * of executor-wrapped billing listeners and an ad config.
 */
package unnamed;

import java.util.Set;

public final class ConfigSetProvider2 implements Provider3 {
    public final Provider6<Set<ExecutorHolder<BillingListener>>> sets;

    public final Provider6<AdConfig2> config;

    public ConfigSetProvider2(final Provider6<Set<ExecutorHolder<BillingListener>>>
                                  sets, final Provider6<AdConfig2> config) {
        super();
        this.sets = sets;
        this.config = config;
    }

    @Override
    public final Object get() {
        return new PrefetchTrigger(sets.get(), config.get());
    }
}
