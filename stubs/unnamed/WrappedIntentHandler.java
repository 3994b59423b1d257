package unnamed;

import android.content.Context;
import android.content.Intent;

// Stand-in for a library internal that the first commit's library copy BroadcastDispatchRunnable names.
/**
 * Handles a broadcast intent off the main thread and gives its result code
 * (BroadcastDispatchRunnable): an intent that wraps another under "wrapped_intent" goes to
 * handleWrappedIntent with the inner one.
 */
public abstract class WrappedIntentHandler {
    public abstract int handleIntent(Context context, Intent intent);

    public abstract int handleWrappedIntent(Context context, Intent wrapped);
}
