/*
 * Runnable that prepares the host's service and then routes the event by its pricing value. A null
 * value goes to handleMissing and any other value goes to handle, with the same callback passed
 * either way.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final ResultHandle callback;
    public final ParcelableEntity event;
    public final RefreshHost service;

    public DispatchTask(RefreshHost sevice, ParcelableEntity event, ResultHandle callback) {
        this.service = sevice;
        this.event = event;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.service.service.prepare();
        if (this.event.pricing.getValue() == null) {
            this.service.service.handleMissing(this.event, this.callback);
        } else {
            this.service.service.handle(this.event, this.callback);
        }
    }
}
