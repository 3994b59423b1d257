package unnamed;

import android.os.IInterface;

/**
 * Binder interface of the mediation response that MediationAdListener.onAdRequestComplete hands over.
 */
public interface AdRequestResult extends IInterface {
}
