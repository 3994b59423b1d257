/*
 * Dispatches a timeout event to a debounce scheduler held only weakly, so a pending runnable does
 * not keep the scheduler reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallbackRunnable implements Runnable  {

    public final WeakReference<DebounceScheduler> ref;

    public WeakCallbackRunnable(DebounceScheduler Scheduler, DebounceCallback callback) {
        this.ref = new WeakReference<DebounceScheduler>(Scheduler);
    }

    @Override
    public final void run() {
        final DebounceScheduler Scheduler = this.ref.get();
        // Once the scheduler has been collected, running does nothing.
        if(Scheduler != null) {
            Scheduler.dispatch(TimeoutListener::onEvent);
        }
    }
}
