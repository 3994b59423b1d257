package unnamed;

import android.os.IInterface;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Binder interface of the loaded instream ad that InstreamAdLoadCallback.setListener hands over.
 */
public interface InstreamAdListener extends IInterface {
}
