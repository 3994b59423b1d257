package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

// Stand-in for an internal of the ads SDK: reads the shared preferences its server names into a
// signal; no server names any here, so the signal adds nothing.
public class PrefsBundleTask implements Callable<BundleConsumer<Bundle>> {
    public final PrefsBundleProvider provider;

    public PrefsBundleTask(PrefsBundleProvider provider) {
        this.provider = provider;
    }

    @Override
    public BundleConsumer<Bundle> call() {
        return target -> {
        };
    }
}
