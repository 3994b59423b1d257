/*
 * Recovery step in a task chain. Given an ad object, it stores it in the settable result when it
 * is non-null. It then returns the source task wrapped in a timeout, in milliseconds, taken from a
 * flag and scheduled on the refresh scheduler's executor. A null object skips the store but still
 * gets the timed source.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class TimeoutMapper implements CatchFunction {
    public final RefreshScheduler config;
    public final SettableResult store;
    public final ListenableTask source;

    public TimeoutMapper(RefreshScheduler refreshScheduler, SettableResult settableResult, ListenableTask listenableTask) {
        this.config = refreshScheduler;
        this.store = settableResult;
        this.source = listenableTask;
    }

    @Override // unnamed.CatchFunction
    public final ListenableTask apply(Object obj) {
        RefreshScheduler config = this.config;
        SettableResult store = this.store;
        ListenableTask source = this.source;
        AdObject adObject = (AdObject) obj;
        // Fails fast on a missing scheduler, before the result is touched.
        Objects.requireNonNull(config);
        if (adObject != null) {
            store.set(adObject);
        }
        return Tasks.withTimeout(source, TimeoutFlags.fetchTimeout.get().longValue(), TimeUnit.MILLISECONDS, config.scheduledExecutor);
    }
}
