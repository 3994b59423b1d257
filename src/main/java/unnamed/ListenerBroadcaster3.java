/*
 * ResultListener that forwards each callback to the listeners held by its ListenerRegistry: each
 * method wraps its argument, or a method reference, and hands it to dispatch. The constructor
 * registers the first subscriber with its executor in the given set.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerBroadcaster3 extends ListenerRegistry<ResultListener> implements ResultListener {
    public ListenerBroadcaster3(ResultListener subscriber, Set<ExecutorHolder<ResultListener>> set, Executor executor) {
        super(set);
        register(subscriber, executor);
    }

    @Override
    public final void onResponseInfo(ResponseInfoParcel responseInfoParcel) {
        dispatch(new ResponseInfoForwarder(responseInfoParcel));
    }

    @Override
    public final void onComplete() {
        dispatch(ResultListener::onComplete);
    }

    @Override
    public final void onLookupError(LookupException lookupException) {
        dispatch(new CallbackForwarder(lookupException));
    }
}
