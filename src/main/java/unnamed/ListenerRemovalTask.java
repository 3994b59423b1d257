package unnamed;

public final class ListenerRemovalTask extends Task2 {
    public final BaseProvider hub;
    public final LocationResultCallback subscriber;

    public ListenerRemovalTask(BaseProvider hub, LocationResultCallback subscriber) {
        this.hub = hub;
        this.subscriber = subscriber;
    }

    /**
     * Running it unsubscribes by taking the subscriber out of the hub's listeners.
     */
    @Override
    public final void run() {
        this.hub.listeners.remove(this.subscriber);
    }
}
