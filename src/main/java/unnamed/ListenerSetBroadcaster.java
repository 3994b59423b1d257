/*
 * Implements each ResultConsumer2 callback by handing an action object that captures the call's
 * argument to ListenerRegistry's inherited dispatch, built over the given set of executor-bound
 * consumers.
 */
package unnamed;

import java.util.Set;

public final class ListenerSetBroadcaster extends ListenerRegistry<ResultConsumer2> implements ResultConsumer2 {
    public ListenerSetBroadcaster(Set<ExecutorHolder<ResultConsumer2>> set) {
        super(set);
    }

    @Override
    public final void onFirst(Field2 statement) {
        dispatch(new ConsumerCallback(statement));
    }

    @Override
    public final void onEnd() {
        // onEnd carries no argument, so a method reference is used here instead of a wrapper
        // class.
        dispatch(ResultConsumer2::onEnd);
    }

    @Override
    public final void onHold(boolean z) {
        dispatch(new BooleanSetterAction(z));
    }

    @Override
    public final void onSecond(Field2 statement) {
        dispatch(new CallbackForwarder2(statement));
    }

    @Override
    public final void onView(Field2 statement) {
        dispatch(new PrefetchEvent(statement));
    }

    @Override
    public final void onEnabled(boolean enabled) {
        dispatch(new EnabledSetter(enabled));
    }
}
