/*
 * Logs a failed mediation ad load with the adapter's class name and the error, then tells the
 * listener twice, first with the message and then with a bare code of 0. A RemoteException from
 * either call is logged and not rethrown; if the first call throws, the second is skipped.
 */
package unnamed;

import android.os.RemoteException;

public final class MediationLoadFailureHandler implements AdFailureListener<Object, Object> {

    public final MediationAdapterWrapper mediationAdapter;
    public final MediationAdListener listener;
    public MediationLoadFailureHandler(MediationAdapterWrapper mediationAdapter, MediationAdListener listener) {
        this.mediationAdapter = mediationAdapter;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(String error) {
        try{
            String className = this.mediationAdapter.adapter.getClass().getCanonicalName();
            // The builder's capacity is the fixed text's length plus both strings' lengths;
            // String.valueOf turns a null name or error into "null" rather than throwing.
            ParcelUtils2.log(new StringBuilder(31 + String.valueOf(className).length() + String.valueOf(error).length()).append(className).append("failed to loaded mediation ad: ").append(error).toString());
            this.listener.onAdFailedToLoadWithMessage(0, error);
            this.listener.onAdFailedToLoad(0);
        }catch (RemoteException e){
            ParcelUtils2.logError("", e);
        }
    }

}
