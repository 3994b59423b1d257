package unnamed;

import android.os.IInterface;

// Stand-in for an internal of the ads SDK: the binder interface of a loaded unified native ad.
public interface UnifiedNativeAdInterface extends IInterface {
}
