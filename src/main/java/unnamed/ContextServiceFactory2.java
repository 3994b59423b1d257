/*
 * Acts as a provider that creates a new EventSink2 on every get() call, each time taking a fresh
 * context and logger from the two injected providers.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory2 implements Provider3 {
    public final Provider6<Context> contextProvider;
    public final Provider6<Logger3> loggerProvider;
    @Override
    public final Object get() {
        return new EventSink2(this.contextProvider.get(), this.loggerProvider.get());
    }

    public ContextServiceFactory2(ContextServiceModule module, Provider6<Context> contextProvider, Provider6<Logger3> loggerProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
    }

}
