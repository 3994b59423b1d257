/*
 * Turns each request lifecycle callback (start, finish, error or cancel) into a matching consumer
 * object. It hands that object to the inherited dispatch of the registry built from the given
 * listener set.
 */
package unnamed;

import java.util.Set;

public final class EventDispatcher extends ListenerRegistry<Listener2> implements RequestListener<ShapeLabel> {
    public EventDispatcher(Set<ExecutorHolder<Listener2>> set) {
        super(set);
    }

    @Override
    public final void onStart(EventSource<ShapeLabel, ?> eventSource) {
        dispatch(new DelegatingConsumer(eventSource));
    }

    @Override
    public final void onFinish(EventSource<ShapeLabel, ?> eventSource) {
        dispatch(new ConsumerAction(eventSource));
    }

    @Override
    public final void onError(EventSource<ShapeLabel, ?> eventSource, Throwable th) {
        // The error consumer carries the throwable along with the source, so the cause reaches
        // listeners.
        dispatch(new ErrorDispatchConsumer(eventSource, th));
    }

    @Override
    public final void onCancel(EventSource<ShapeLabel, ?> eventSource) {
        dispatch(new CancelConsumer(eventSource));
    }
}
