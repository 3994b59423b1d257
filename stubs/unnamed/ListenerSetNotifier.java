package unnamed;

import java.util.Set;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the set of listeners a result is told to, each on its executor. */
public class ListenerSetNotifier extends ListenerRegistry<ListenerCallback> {
    public ListenerSetNotifier(Set<ExecutorHolder<ListenerCallback>> listeners) {
        super(listeners);
    }
}
