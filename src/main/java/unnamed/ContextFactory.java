/*
 * Provider whose get pulls a Context from the wrapped provider and wraps it in a new StreamEntry
 * on every call, caching nothing.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory implements Provider3 {

    /**
     * The context provider.
     */
    public final Provider6<Context> contextProvider;

    public ContextFactory(final Provider6<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        final Context context = this.contextProvider.get();
        return new StreamEntry(context);
    }
}
