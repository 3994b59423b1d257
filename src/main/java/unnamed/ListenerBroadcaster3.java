package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Forwards each ResultListener callback through dispatch to the registered listeners. The given
 * subscriber is registered with the given executor at construction.
 */
public final class ListenerBroadcaster3 extends ListenerRegistry<ResultListener> implements ResultListener {
    public ListenerBroadcaster3(Subscriber subscriber, Set<ExecutorHolder<ResultListener>> set, Executor executor) {
        super(set);
        register(subscriber, executor);
    }

    @Override
    public final void onResult(ResponseInfoParcel responseInfoParcel) {
        dispatch(new ResultForwarder(responseInfoParcel));
    }

    @Override
    public final void onCompleted() {
        dispatch(ResultListener::onCompleted);
    }

    @Override
    public final void onUpdate(LookupException lookupException) {
        dispatch(new CallbackForwarder(lookupException));
    }
}
