package unnamed;

import android.content.Context;

/**
 * A module bound to a Context (ContextBoundFactory2 makes one).
 */
public final class ContextBoundModule {
    public final Context context;

    public ContextBoundModule(Context context) {
        this.context = context;
    }
}
