/*
 * Supplies battery-state work: each getTasks call submits a new BatteryStateCallable, built around
 * this provider, to the stored executor and returns its pending task.
 */
package unnamed;

import android.content.Context;

public final class ActivityDataProvider implements TaskSource<BatteryStateParams> {
    public final CallbackExecutor factory;
    public final Context context;

    public ActivityDataProvider(CallbackExecutor factory, Context context) {
        this.factory = factory;
        this.context = context;
    }

    @Override
    public final ListenableTask<BatteryStateParams> getTasks() {
        return factory.submit(new BatteryStateCallable(this));
    }
}
