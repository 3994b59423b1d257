/*
 * Supplies a ContextBoundModule on demand: each get() fetches the current Context from
 * contextProvider and wraps it in a new module, so nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

// Creates a ContextBoundModule from the context supplied by contextProvider.
public final class ContextBoundFactory2 implements Provider3 {

    public final Provider6<Context> contextProvider;

    public ContextBoundFactory2(Provider6<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();

        return new ContextBoundModule(context);
    }
}
