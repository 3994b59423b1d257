/*
 * Base type for objects whose lifecycle can be observed, with event and state enums; subclasses
 * supply addObserver.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class Lifecycle {

    public abstract void addObserver(LifecycleObserver observer);

    public Lifecycle()
    {
        new AtomicReference<>();
    }

    public enum LifecycleEvent
    {
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY,
        ON_ANY
    }

    /**
     * Ordinals run from DESTROYED (0) to RESUMED (4), so compareTo follows this declaration order.
     */
    public enum LifecycleState
    {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED
    }

}
