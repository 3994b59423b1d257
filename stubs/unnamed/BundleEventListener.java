package unnamed;

import android.os.Bundle;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of BundleCollector; the members its implementers provide.
 */
public interface BundleEventListener {
    void onEvent(String str, Bundle bundle);
}
