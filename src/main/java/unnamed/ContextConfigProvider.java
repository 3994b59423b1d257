/*
 * Provider that builds a new lb2 on each get call, from the current values of a Context provider
 * and a configuration provider, so both inputs are read lazily at that moment.
 */
package unnamed;

import android.content.Context;

public final class ContextConfigProvider implements Provider3 {
    public final Provider6<Context> contextProvider;
    public final Provider6<x21> configProvider;

    public ContextConfigProvider(
            final Provider6<Context> contextProvider,
            final Provider6<x21> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new lb2(
                this.contextProvider.get(),
                this.configProvider.get());
    }
}
