package unnamed;

import android.content.Context;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * LifecycleDispatcher's third dispatch action (beside ContextConsumer = resume and ContextInitializer = pause):
 * hands the context to each listener's remaining lifecycle call, onDestroy.
 */
public final class ContextCreator implements ListenerRegistrar {
    public final Context context;

    public ContextCreator(Context context) {
        this.context = context;
    }

    @Override
    public final void register(Object listener) {
        ((Initializable) listener).onDestroy(this.context);
    }
}
