/*
 * Supplies tasks on request: each getTasks call submits a new CachedSettingsCallable to the
 * executor. The callable receives this object along with its client holder, settings delegate and
 * name.
 */
package unnamed;

public final class TaskResultProvider implements TaskSource<TaskResult> {
    public final CallbackExecutor executor;
    public final TaskHolder clientProvider;
    public final AdRequestDelegate settingsProvider;
    public final String name;
    @Override
    public final ListenableTask<TaskResult> getTasks() {
        return executor.submit(new CachedSettingsCallable(this));
    }

    public TaskResultProvider(CallbackExecutor executor, TaskHolder clientProvider, AdRequestDelegate settingsProvider, String name) {
        this.executor = executor;
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
        this.name = name;
    }
}
