/*
 * Runs a listener set's work only when an event's attributes pass that set's condition check,
 * queuing an EventTask on the set's own executor.
 */
package unnamed;

import java.util.Map;

public final class ConditionalEventHandler implements EventListener<Object> {
    public final ListenerSet listenerSet;

    public ConditionalEventHandler(ListenerSet listenerSet) {
        this.listenerSet = listenerSet;
    }

    @Override
    public final void onEvent(Object obj, Map<String, String> map) {
        if (ListenerSet.checkCondition(this.listenerSet, map)) {
            this.listenerSet.executor.execute(new EventTask(this));
        }
    }
}
