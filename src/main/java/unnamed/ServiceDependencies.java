/*
 * Holds a context, settings, an ad request delegate and an executor in final fields; the
 * constructor takes the executor last, after config and tracker.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceDependencies {
    public final Context context;
    public final Executor executor;
    public final SdkSettings config;
    public final AdRequestDelegate tracker;

    public ServiceDependencies(Context context, SdkSettings config,
                        AdRequestDelegate tracker, Executor executor) {
        this.context = context;
        this.config = config;
        this.tracker = tracker;
        this.executor = executor;
    }

}
