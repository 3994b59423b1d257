/*
 * Loads every entry from the upload context's store and schedules each one with argument 1,
 * returning null as the task result.
 */
package unnamed;

public final class RemoveEntriesTask implements Task.TaskCallback {
    public final UploadContext store;
    public RemoveEntriesTask(UploadContext store) {
        this.store = store;
    }
    @Override
    public Object execute() {
        UploadContext taskContext = this.store;
        for (CacheItem entry : taskContext.entryStore.loadAll()) {
            taskContext.scheduler.schedule(entry, 1);
        }
        return null;
    }

}
