/*
 * Passes the stored context to onPause of each registered instance, which must implement
 * Initializable or the cast fails.
 */
package unnamed;

import android.content.Context;

public final class ContextInitializer implements ListenerRegistrar {
    public final Context context;

    public ContextInitializer(Context context) {
        this.context = context;
    }

    @Override
    public final void register(Object instance) {
        ((Initializable) instance).onPause(this.context);
    }
}
