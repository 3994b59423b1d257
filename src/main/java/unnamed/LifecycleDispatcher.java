/*
 * Broadcasts lifecycle events to the Initializable listeners held by the base registry. Each
 * notify method wraps the context in a different action object and hands it to dispatch.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class LifecycleDispatcher extends ListenerRegistry<Initializable> {
    public LifecycleDispatcher(Set<ExecutorHolder<Initializable>> set) {
        super(set);
    }

    public final void notifyCreated(Context context) {
        dispatch(new ContextCreator(context));
    }

    public final void notifyResumed(Context context) {
        dispatch(new ContextConsumer(context));
    }

    public final void notifyPaused(Context context) {
        dispatch(new ContextInitializer(context));
    }
}
