package unnamed;

import android.os.IInterface;

/**
 * Binder interface of the loaded instream ad that InstreamAdLoadCallback.setListener hands over.
 */
public interface InstreamAdListener extends IInterface {
}
