/*
 * Client-side proxy that forwards each listener callback across a binder. Every method obtains a
 * parcel from the base class, writes its arguments in parameter order and sends it with
 * transactForResult under a fixed code. The 24 methods use the codes 1 to 24 once each, so the
 * remote side tells the calls apart only by that code and must read the arguments in the same
 * order. Interfaces are written with ParcelUtils4.writeStrongInterface and parcelables with
 * ParcelUtils4.writeParcelable.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class MediationAdapterListenerProxy
        extends BinderProxy implements MediationAdListener {
    /**
     * Constructs from wrapped remote instance.
     * @param binder to proxy
     */
    public MediationAdapterListenerProxy(IBinder binder) {
        // The descriptor string names the remote interface this binder is paired with, so it must
        // match the one the remote side expects.
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    @Override
    public final void onAdOpened() {
        Parcel data = obtainParcel();
        // Methods without arguments send an empty data parcel, so only the code carries the event.
        transactForResult(5, data);
    }

    @Override
    public final void setAppEventListener(ResponseInfoParcel responseInfo) {
        Parcel data = obtainParcel();
        ParcelUtils4.writeParcelable(data, responseInfo);
        transactForResult(24, data);
    }

    @Override
    public final void onAdLoaded() {
        Parcel data = obtainParcel();
        transactForResult(4, data);
    }

    @Override
    public final void onAdClosed() {
        Parcel data = obtainParcel();
        transactForResult(6, data);
    }

    @Override
    public final void onAdImpression() {
        Parcel data = obtainParcel();
        transactForResult(8, data);
    }

    @Override
    public final void onAdRequestComplete(AdRequestResult mediationResponse) {
        Parcel data = obtainParcel();
        ParcelUtils4.writeStrongInterface(data, mediationResponse);
        transactForResult(7, data);
    }

    @Override
    public final void onRewardedVideoLoaded(MessageEvent mediationRewardedVideoAdAdapter) {
        Parcel data = obtainParcel();
        ParcelUtils4.writeStrongInterface(data, mediationRewardedVideoAdAdapter);
        transactForResult(16, data);
    }

    @Override
    public final void onAdLeftApplication() {
        Parcel data = obtainParcel();
        transactForResult(15, data);
    }

    @Override
    public final void onRewardedAdRequested(ShareServiceInterface requestParameters,
                                            String adUnitId) {
        Parcel data = obtainParcel();
        ParcelUtils4.writeStrongInterface(data, requestParameters);
        // The string follows the interface in the parcel, so the remote side must read them in
        // that order.
        data.writeString(adUnitId);
        transactForResult(10, data);
    }

    @Override
    public final void onAdFailedWithCode(int errorCode) {
        Parcel data = obtainParcel();
        // The error code travels as a plain int; onAdFailed sends the same kind of value under
        // code 3 instead of 17.
        data.writeInt(errorCode);
        transactForResult(17, data);
    }

    @Override
    public final void onAppEvent(Bundle bundle) {
        Parcel data = obtainParcel();
        ParcelUtils4.writeParcelable(data, bundle);
        transactForResult(19, data);
    }

    @Override
    public final void onVideoStarted() {
        transactForResult(20, obtainParcel());
    }

    @Override
    public final void onAdStarted() {
        transactForResult(13, obtainParcel());
    }

    @Override
    public final void onRewardedAdFailed(int errorCode, String adUnitId) {
        Parcel data = obtainParcel();
        data.writeInt(errorCode);
        // The int is written before the string, matching the parameter order.
        data.writeString(adUnitId);
        transactForResult(22, data);
    }

    @Override
    public final void onAdFailed(int errorCode) {
        Parcel data = obtainParcel();
        data.writeInt(errorCode);
        transactForResult(3, data);
    }

    @Override
    public final void onAdClickedInternal(ResponseInfoParcel responseInfo) {
        Parcel data = obtainParcel();
        ParcelUtils4.writeParcelable(data, responseInfo);
        transactForResult(23, data);
    }

    @Override
    public final void onAdMetadataLoaded(RewardBalance adMetadata) {
        Parcel data = obtainParcel();
        ParcelUtils4.writeParcelable(data, adMetadata);
        transactForResult(14, data);
    }

    @Override
    public final void onAdMetadataSent() {
        transactForResult(1, obtainParcel());
    }

    @Override
    public final void onAdShown(String selectedOption) {
        Parcel data = obtainParcel();
        data.writeString(selectedOption);
        transactForResult(21, data);
    }

    @Override
    public final void onVideoCompleted() {
        transactForResult(11, obtainParcel());
    }

    @Override
    public final void onAppEventReceived(String event, String data) {
        Parcel dataParcel = obtainParcel();
        dataParcel.writeString(event);
        // event is written before data; swapping the two writes would swap the values seen
        // remotely.
        dataParcel.writeString(data);
        transactForResult(9, dataParcel);
    }

    @Override
    public final void onAdDismissed() {
        transactForResult(18, obtainParcel());
    }

    @Override
    public final void onAdReady() {
        transactForResult(2, obtainParcel());
    }

    @Override
    public final void onAdPlaying(String str) {
        Parcel data = obtainParcel();
        data.writeString(str);
        transactForResult(12, data);
    }
}
