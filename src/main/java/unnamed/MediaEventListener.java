/*
 * Binder interface through which a native ad object is passed to a registered listener.
 */
package unnamed;

import android.os.IInterface;

public interface MediaEventListener extends IInterface {
    void notifyListener(NativeAdInterface2 nativeAd);
}
