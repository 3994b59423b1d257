/*
 * Supplies a BundleMerger task by submitting a PayloadCallable to the dispatcher; the callable
 * gets this provider, so it can read the stored bundle.
 */
package unnamed;

import android.os.Bundle;

public final class BundleProvider3 implements TaskSource<BundleMerger> {
    public final CallbackExecutor dispatcher;
    public final Bundle bundle;

    public BundleProvider3(final CallbackExecutor dispatcher, final Bundle bundle) {
        this.dispatcher = dispatcher;
        this.bundle = bundle;
    }

    @Override
    public final ListenableTask<BundleMerger> getTasks() {
        return dispatcher.submit(new PayloadCallable(this));
    }
}
