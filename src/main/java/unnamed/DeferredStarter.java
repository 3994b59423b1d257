/*
 * When run, submits a RemoveEntriesTask for the held UploadContext to that context's own scheduler
 * instead of doing the work inline.
 */
package unnamed;

public final class DeferredStarter implements Runnable {
    public final UploadContext target;

    @Override
    public void run() {
        this.target.scheduler.submit(new RemoveEntriesTask(this.target));
    }

    public DeferredStarter(UploadContext target) {
        this.target = target;
    }
}
