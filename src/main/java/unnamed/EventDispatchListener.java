/*
 * Casts each result to EventLogger and submits a DestroyRunnable pairing it with this listener to
 * the shared ThreadPools executor.
 */
package unnamed;

public final class EventDispatchListener implements ResultCallback3 {
    public final ClockSource2 delegate;

    public EventDispatchListener(ClockSource2 clockSource2) {
        this.delegate = clockSource2;
    }

    @Override
    public final void onResult(Object obj) {
        ThreadPools.executor.execute(new DestroyRunnable(this, (EventLogger) obj));
    }
}
