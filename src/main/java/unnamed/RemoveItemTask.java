package unnamed;

/**
 * Removes the given callback task from the global callback registry.
 */
public final class RemoveItemTask implements Runnable {

    public final CallbackTask item;

    public RemoveItemTask(CallbackTask item) {
        this.item = item;
    }

    @Override
    public final void run() {
        // The registry is read when the task runs, not when it is built.
        SubscriptionList registry = AppGlobals.instance.subscriptions;
        CallbackTask item = this.item;
        registry.subscriptions.remove(item);
    }
}
