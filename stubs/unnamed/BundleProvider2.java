package unnamed;

import android.content.Context;
import android.os.Bundle;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of EmptyBundleProvider; the members its implementers provide.
 */
public interface BundleProvider2 {
    ListenableTask<Bundle> fetchBundle(Context context);
}
