package unnamed;

import android.os.IInterface;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Binder interface of the mediation response that MediationAdListener.onAdRequestComplete hands over.
 */
public interface AdRequestResult extends IInterface {
}
