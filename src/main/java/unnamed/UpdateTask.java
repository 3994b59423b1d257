/*
 * Runnable that calls prepare and then handle with the stored payload on the owner's service, so
 * prepare always runs first.
 */
package unnamed;

public final class UpdateTask implements Runnable {
    public final RefreshHost owner;
    public final ResultHandle payload;

    public UpdateTask(RefreshHost RefreshHost, ResultHandle EventParamsCallback) {
        this.owner = RefreshHost;
        this.payload = EventParamsCallback;
    }

    @Override
    public final void run() {
        this.owner.service.prepare();
        this.owner.service.handle(this.payload);
    }
}
