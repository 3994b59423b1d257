/*
 * Runnable that captures an owner and a string, and when run hands the string to the owner's
 * listener through onMessage.
 */
package unnamed;

public final class DeliverStringTask implements Runnable {
    public final Dependency owner;
    public final String message;

    public DeliverStringTask(Dependency owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        Dependency owner = this.owner;
        String message = this.message;
        // The listener is read when the task runs, not when it is built, so a listener set in
        // between receives the message.
        owner.listener.onMessage(message);
    }
}
