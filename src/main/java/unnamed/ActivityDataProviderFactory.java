/*
 * Supplies a new ActivityDataProvider on each get() call, pairing the executor from
 * ClockHolder.getExecutor() with the context taken from contextProvider.
 */
package unnamed;

import android.content.Context;

public final class ActivityDataProviderFactory implements Provider3 {
    public final Provider6<Context> contextProvider;

    public ActivityDataProviderFactory(Provider6<CallbackExecutor> executorProvider, Provider6<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ActivityDataProvider(ClockHolder.getExecutor(), this.contextProvider.get());
    }
}
