package unnamed;

import android.os.IInterface;

/** Stand-in for the Google Mobile Ads SDK's listener of an ad response sent over a binder. */
public interface AdResponseListener extends IInterface {
}
