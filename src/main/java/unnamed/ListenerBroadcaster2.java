/*
 * Passes dispatch a lambda that calls release, so releasing this object forwards the call to the
 * listeners held by ListenerRegistry.
 */
package unnamed;

import java.util.Set;

public final class ListenerBroadcaster2 extends ListenerRegistry<Releasable> implements Releasable
        {
            public ListenerBroadcaster2(Set<ExecutorHolder<Releasable>> listeners)
            {
                super(listeners);
            }

            @Override
            public final void release()
            {
                dispatch((listener) -> listener.release());
            }
        }
