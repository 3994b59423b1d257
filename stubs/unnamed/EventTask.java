package unnamed;

/** Stand-in for the Google Mobile Ads SDK's task that hands a matching event on to its listener set (no listener is run here). */
public final class EventTask implements Runnable {
    public final ConditionalEventHandler handler;

    public EventTask(ConditionalEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
    }
}
