/*
 * Callback contract that receives a result Bundle together with the request key it was tagged
 * with.
 */
package unnamed;

import android.os.Bundle;

public interface BundleListener {
    void onBundleReceived(String requestKey, Bundle result);
}
