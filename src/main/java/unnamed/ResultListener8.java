/*
 * Binder callback interface that receives a NativeAdInterface through onResult.
 */
package unnamed;

import android.os.IInterface;

public interface ResultListener8 extends IInterface {
    void onResult(NativeAdInterface res);
}
