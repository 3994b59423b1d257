package unnamed;

public final class ListenerRemovalTask extends Task2 {
    public final BaseProvider hub;
    public final EventHandler subscriber;

    public ListenerRemovalTask(BaseProvider hub, EventHandler subscriber) {
        this.hub = hub;
        this.subscriber = subscriber;
    }

    /**
     * Cancelling unsubscribes by taking the subscriber out of the hub's listeners.
     */
    @Override
    public final void cancel() {
        this.hub.listeners.remove(this.subscriber);
    }
}
