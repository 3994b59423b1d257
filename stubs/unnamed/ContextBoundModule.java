package unnamed;

import android.content.Context;

// Stand-in for a library internal that the first commit's library copy ContextBoundFactory2 names.
/**
 * A module bound to a Context (ContextBoundFactory2 makes one).
 */
public final class ContextBoundModule {
    public final Context context;

    public ContextBoundModule(Context context) {
        this.context = context;
    }
}
