package unnamed;

public final class RemoveEntriesTask implements Task.TaskCallback {
    public final TaskContext store;
    public RemoveEntriesTask(TaskContext store) {
        this.store = store;
    }
    @Override
    public Object execute() {
        TaskContext taskContext = this.store;
        for (CacheItem entry : taskContext.entryStore.loadAll()) {
            taskContext.scheduler.schedule(entry, 1);
        }
        return null;
    }

}
