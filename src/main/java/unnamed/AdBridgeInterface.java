/*
 * Declares the operations of a binder-style interface (it extends IInterface) for loading several
 * ad formats, querying load state and reporting version info. Each load call takes an ad unit id,
 * a wrapped context and a format-specific listener, and results come back through those listeners
 * rather than as return values.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface AdBridgeInterface extends IInterface {

  void loadInterstitialAd(String adUnitId, String someString, AdRequest3 adRequest, ObjectWrapper contextWrapper, FullScreenListener listener, MediationAdListener mediationAdRequest);

  void loadRewardedAd(String adUnitId, String someString, AdRequest3 adRequest, ObjectWrapper contextWrapper, FullScreenListener listener, MediationAdListener mediationAdRequest);

  void loadAppOpenAd(String adUnitId, String someString, AdRequest3 adRequest, ObjectWrapper contextWrapper, ResultCallback8 listener, MediationAdListener mediationAdRequest);

  void loadNativeAd(String adUnitId, String someString, AdRequest3 adRequest, ObjectWrapper contextWrapper, MessageListener listener, MediationAdListener mediationAdRequest);

  /**
   * Overload taking an AdSizeParcel; unlike the next two overloads it declares no RemoteException.
   */
  void loadRewardedInterstitialAd(String adUnitId, String someString, AdRequest3 adRequest, ObjectWrapper contextWrapper, ResultListener3 listener, MediationAdListener mediationAdRequest, AdSizeParcel size);

  void loadRewardedInterstitialAd(String adUnitId, String someString, AdRequest3 adRequest, ObjectWrapper contextWrapper, ResultListener3 listener, MediationAdListener mediationAdRequest) throws android.os.RemoteException;

  /**
   * Overload with an extra requestAdUnitId string after the mediation listener.
   */
  void loadRewardedInterstitialAd(String adUnitId, String someString, AdRequest3 adRequest, ObjectWrapper contextWrapper, ResultListener3 listener, MediationAdListener mediationAdRequest, String requestAdUnitId) throws android.os.RemoteException;

  void setUserId(String userId);

  /**
   * Banner loading orders its arguments differently: the wrapped context comes first, and server
   * parameters and network extras arrive as Bundles.
   */
  void loadBannerAd(ObjectWrapper contextWrapper, String adUnitId, Bundle serverParameters, Bundle adNetworkExtras, AdSizeParcel adSize, BannerAdListener listener);

  boolean isAdLoaded(ObjectWrapper contextWrapper);

  boolean isReady(ObjectWrapper contextWrapper);

  VideoControllerInternal getVideoController();

  VersionInfo getAdapterVersionInfo();

  VersionInfo getSdkVersionInfo();
}
