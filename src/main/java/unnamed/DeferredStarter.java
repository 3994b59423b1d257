package unnamed;

public final class DeferredStarter implements Runnable {
    public final TaskContext target;

    @Override
    public void run() {
        this.target.scheduler.submit(new RemoveEntriesTask(this.target));
    }

    public DeferredStarter(TaskContext target) {
        this.target = target;
    }
}
