/*
 * Supplies a ContextHolder asynchronously: each getTasks call submits a new ContextTaskCallable,
 * built from this provider and its context, to the executor and returns the pending task.
 */
package unnamed;

import android.content.Context;

public final class ExecutorContextProvider implements TaskSource<ContextHolder> {
    public final CallbackExecutor executor;
    public final Context context;

    public ExecutorContextProvider(CallbackExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ListenableTask<ContextHolder> getTasks() {
        return executor.submit(new ContextTaskCallable(this));
    }
}
