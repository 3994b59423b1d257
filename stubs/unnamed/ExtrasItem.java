package unnamed;

import android.os.IInterface;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): one of a native ad's media items, as its binder interface. */
public interface ExtrasItem extends IInterface {
}
