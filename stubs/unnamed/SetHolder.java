package unnamed;

import java.util.Set;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * The registry of data listeners that ContestSetFactory builds from its provided set, each
 * listener with the executor it is notified on.
 */
public final class SetHolder extends ListenerRegistry<DataListener> {
    public SetHolder(Set<ExecutorHolder<DataListener>> listeners) {
        super(listeners);
    }
}
