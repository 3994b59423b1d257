package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Interface of EmptyBundleProvider; the members its implementers provide.
 */
public interface BundleProvider2 {
    ListenableTask<Bundle> fetchBundle(Context context);
}
