package unnamed;

import java.util.concurrent.Callable;

/** Stand-in for the Google Mobile Ads SDK's internal ads-module info lookup (ads are not rebuilt): no module info. */
public class AdsModuleInfoCallable implements Callable<DynamiteInfo> {
    public AdsModuleInfoCallable(AdProviderFactory2 owner) {
    }

    @Override
    public DynamiteInfo call() {
        return new DynamiteInfo();
    }
}
