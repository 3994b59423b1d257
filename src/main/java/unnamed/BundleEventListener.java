package unnamed;

import android.os.Bundle;

/**
 * Interface of BundleCollector; the members its implementers provide.
 */
public interface BundleEventListener {
    void onEvent(String str, Bundle bundle);
}
