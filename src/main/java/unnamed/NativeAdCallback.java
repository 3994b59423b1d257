/*
 * Binder interface for a native ad that can perform a click given a name and record an impression.
 */
package unnamed;

import android.os.IInterface;

public interface NativeAdCallback extends IInterface {

    void performClick(String name);

    void recordImpression();
}
