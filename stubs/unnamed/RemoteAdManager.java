package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the remote ad manager as the interstitial ad drives it (a binder interface, so each call may fail remotely). */
public interface RemoteAdManager {
    void setAdListener(AdListenerAdapter listener) throws RemoteException;

    void setAdClickListener(AdClickListenerAdapter listener) throws RemoteException;

    void setAppEventListener(AppEventListenerAdapter listener) throws RemoteException;

    void setRewardedListener(RewardedListenerAdapter listener) throws RemoteException;

    void setAdOptions(AdOptionsHolder options) throws RemoteException;

    void setImmersiveMode(boolean immersive) throws RemoteException;

    boolean loadAd(AdRequest3 requestParcel) throws RemoteException;

    void showInterstitial() throws RemoteException;

    Bundle getAdMetadata() throws RemoteException;
}
