package unnamed;

import android.os.IInterface;

/**
 * Binder interface of a custom-rendered ad, handed to ResultCallback10.onResult.
 */
public interface CustomRenderedAd extends IInterface {
}
