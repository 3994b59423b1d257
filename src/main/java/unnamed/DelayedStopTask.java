/*
 * Runnable that stops the owner's outer controller with the argument false, unless that
 * controller's cancelled flag is already set when it runs.
 */
package unnamed;

public class DelayedStopTask implements Runnable {
    public final ServiceController.StopHandler owner;

    public DelayedStopTask(ServiceController.StopHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.outer.cancelled.get())
            owner.outer.stop(false);
    }
}
