/*
 * Lifecycle observer whose deliver method receives the owner and the lifecycle event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface ResultListener5 extends LifecycleObserver {
    void deliver(LifecycleOwner host, Lifecycle.Event state);
}
