/*
 * Creates a new ContextSetService on every get() call from the current values of three providers:
 * an executor, a context and a set of strings.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class ContextSetFactory implements Provider3 {
    public final Provider6<CallbackExecutor> clockProvider;
    public final Provider6<Context> contextProvider;
    public final Provider6<Set<String>> setProvider;

    public ContextSetFactory(Provider6<CallbackExecutor> clockProvider, Provider6<Context> contextProvider, Provider6<Set<String>> setProvider) {
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        // Arguments are passed in constructor order: executor, context, string set.
        return new ContextSetService(this.clockProvider.get(), this.contextProvider.get(), this.setProvider.get());
    }
}
