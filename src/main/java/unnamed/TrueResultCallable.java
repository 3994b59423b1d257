/*
 * A Callable that completes the owner's initFuture with Boolean.TRUE and returns null as its own
 * result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TrueResultCallable implements Callable {

    public final AdsInitializer owner;

    public TrueResultCallable(AdsInitializer adsInitializer) {
        this.owner = adsInitializer;
    }

    @Override
    public final Object call() {
        this.owner.initFuture.setValue(Boolean.TRUE);
        return null;
    }
}
