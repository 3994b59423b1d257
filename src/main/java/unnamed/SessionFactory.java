/*
 * Creates a new ContextDataProvider on every get() call from the current context and the executor
 * held by clockProvider.
 */
package unnamed;

import android.content.Context;

public final class SessionFactory implements Provider3 {
    public final Provider6<Context> contextProvider;
    public final Provider6<CallbackExecutor> clockProvider;

    public SessionFactory(Provider6<Context> contextProvider, Provider6<CallbackExecutor> clockProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return new ContextDataProvider(this.contextProvider.get(), this.clockProvider.get());
    }
}
