/*
 * Callable that, each time it runs, wraps the bundle its BundleProvider3 holds at that moment in a
 * new BundleMerger, so the bundle is read at call time, not at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PayloadCallable implements Callable {
    public final BundleProvider3 source;

    public PayloadCallable(BundleProvider3 provider) {
        this.source = provider;
    }

    @Override
    public final Object call() {
        BundleProvider3 provider = source;
        return new BundleMerger(provider.bundle);
    }
}
