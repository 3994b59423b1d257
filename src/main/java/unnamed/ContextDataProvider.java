/*
 * Each getTasks call submits a new ContentInfoCallable, built around this provider, to the stored
 * executor and returns the resulting pending task.
 */
package unnamed;

import android.content.Context;

public final class ContextDataProvider implements TaskSource<ContentInfoBundleConsumer> {
    public final CallbackExecutor factory;

    public ContextDataProvider(Context context, CallbackExecutor factory) {
        this.factory = factory;
    }

    @Override
    public final ListenableTask<ContentInfoBundleConsumer> getTasks() {
        return factory.submit(new ContentInfoCallable(this));
    }
}
