package unnamed;

import android.os.Bundle;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Adds all entries of its bundle to the request bundle it is applied to (a missing bundle adds
 * nothing).
 */
public final class BundleMerger implements BundleConsumer<Bundle> {
    public final Bundle bundle;

    public BundleMerger(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void apply(Bundle target) {
        if (bundle != null) {
            target.putAll(bundle);
        }
    }
}
