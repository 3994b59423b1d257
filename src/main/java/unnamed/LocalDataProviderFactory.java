/*
 * Supplies a task that produces a NetworkInfoBundler. Each getTasks call submits a new
 * NetworkStateCallable, which is given this factory so it can use the executor and context.
 */
package unnamed;

import android.content.Context;

public final class LocalDataProviderFactory implements TaskSource<NetworkInfoBundler> {

    public final CallbackExecutor taskExecutor;
    public final Context context;

    public LocalDataProviderFactory(CallbackExecutor taskExecutor, Context context) {
        this.taskExecutor = taskExecutor;
        this.context = context;
    }

    @Override
    public final ListenableTask<NetworkInfoBundler> getTasks() {
        return taskExecutor.submit(new NetworkStateCallable(this));
    }
}
