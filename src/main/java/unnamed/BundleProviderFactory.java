/*
 * Returns an already completed task. It holds SdkPrefetchFlagSetter.INSTANCE when a non-null
 * SdkPrefetchConfig was given to the constructor, and null otherwise.
 */
package unnamed;

import android.os.Bundle;

public final class BundleProviderFactory implements TaskSource<BundleConsumer<Bundle>> {
    public final boolean isPresent;

    public BundleProviderFactory(SdkPrefetchConfig config) {
        this.isPresent = config != null;
    }

    @Override
    public final ListenableTask<BundleConsumer<Bundle>> getTasks() {
        BundleConsumer<Bundle> roundRobinScheduler;
        if (this.isPresent) {
            roundRobinScheduler = SdkPrefetchFlagSetter.INSTANCE;
        } else {
            roundRobinScheduler = null;
        }
        return Tasks.immediateFuture(roundRobinScheduler);
    }
}
