/*
 * Binder client proxy for the remote native content ad mapper interface named by the descriptor
 * passed to BinderProxy. Every method sends a fixed transaction code. Getters use
 * transactForResult, read their value from the reply parcel and recycle it. Void calls write any
 * ObjectWrapper arguments with writeStrongInterface and use transactOneWay without reading a
 * reply. Codes, and the order of written and read values, have to match the remote stub, so
 * renumbering or reordering a call breaks the exchange.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class NativeContentAdMapperProxy extends BinderProxy implements NativeAdBinder {
    public NativeContentAdMapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
    }

    @Override
    public final VideoControllerInternal getVideoController() {
        Parcel transactForResult = transactForResult(16, obtainParcel());
        // The reply holds a strong binder, which VideoControllerStub.asInterface turns into an
        // interface. Recycling comes only after the read, because a recycled parcel can no longer
        // be read.
        VideoControllerInternal asInterface = VideoControllerStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final String getCallToAction() {
        Parcel transactForResult = transactForResult(2, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final List getImages() {
        Parcel transactForResult = transactForResult(3, obtainParcel());
        // The list is read with ParcelUtils4's class loader so that the elements' classes can be
        // resolved.
        ArrayList readArrayList = transactForResult.readArrayList(ParcelUtils4.classLoader);
        transactForResult.recycle();
        return readArrayList;
    }

    @Override
    public final ObjectWrapper getIconView() {
        // Reading and recycling the reply are left to ObjectWrapper.Stub.readAndRecycle;
        // getAdChoicesView and getMediaView use the same helper.
        return ObjectWrapper.Stub.readAndRecycle(transactForResult(20, obtainParcel()));
    }

    @Override
    public final String getBody() {
        Parcel transactForResult = transactForResult(4, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final ScreenshotProvider getIcon() {
        Parcel transactForResult = transactForResult(5, obtainParcel());
        ScreenshotProvider asInterface = NativeAdImage.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final String getAdvertiser() {
        Parcel transactForResult = transactForResult(6, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final String getPrice() {
        Parcel transactForResult = transactForResult(7, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final void destroy() {
        transactOneWay(8, obtainParcel());
    }

    @Override
    public final void setClickView(ObjectWrapper objectWrapper) {
        Parcel createRequestParcel = obtainParcel();
        ParcelUtils4.writeStrongInterface(createRequestParcel, objectWrapper);
        // setClickView, untrackView and trackView differ only in their code (9, 10 and 14); each
        // one writes a single wrapper and reads no reply.
        transactOneWay(9, createRequestParcel);
    }

    @Override
    public final void untrackView(ObjectWrapper objectWrapper) {
        Parcel createRequestParcel = obtainParcel();
        ParcelUtils4.writeStrongInterface(createRequestParcel, objectWrapper);
        transactOneWay(10, createRequestParcel);
    }

    @Override
    public final boolean hasVideoContent() {
        Parcel transactForResult = transactForResult(11, obtainParcel());
        ClassLoader classLoader = ParcelUtils4.classLoader;
        boolean z = true;
        // The reply carries the flag as an int: 0 gives false, and any other value, such as 1 or
        // -1, gives true.
        if (transactForResult.readInt() == 0) {
            z = false;
        }
        transactForResult.recycle();
        return z;
    }

    @Override
    public final boolean isLoaded() {
        Parcel transactForResult = transactForResult(12, obtainParcel());
        ClassLoader classLoader = ParcelUtils4.classLoader;
        boolean z = true;
        if (transactForResult.readInt() == 0) {
            z = false;
        }
        transactForResult.recycle();
        return z;
    }

    @Override
    public final Bundle getExtras() {
        Parcel transactForResult = transactForResult(13, obtainParcel());
        // Bundle.CREATOR is handed to the helper so that it can rebuild the Bundle from the reply.
        Bundle bundle = ParcelUtils4.readParcelable(transactForResult, Bundle.CREATOR);
        transactForResult.recycle();
        return bundle;
    }

    @Override
    public final void trackView(ObjectWrapper objectWrapper) {
        Parcel createRequestParcel = obtainParcel();
        ParcelUtils4.writeStrongInterface(createRequestParcel, objectWrapper);
        transactOneWay(14, createRequestParcel);
    }

    @Override
    public final ObjectWrapper getAdChoicesView() {
        return ObjectWrapper.Stub.readAndRecycle(transactForResult(15, obtainParcel()));
    }

    @Override
    public final ObjectWrapper getMediaView() {
        return ObjectWrapper.Stub.readAndRecycle(transactForResult(21, obtainParcel()));
    }

    @Override
    public final ContestListInterface getContestList() {
        Parcel transactForResult = transactForResult(19, obtainParcel());
        ContestListInterface asInterface = ContestListInterfaceStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final void trackViews(ObjectWrapper screenshotProvider, ObjectWrapper screenshotProvider2, ObjectWrapper screenshotProvider3) {
        Parcel createRequestParcel = obtainParcel();
        // The three wrappers are written in argument order and read by the remote side in that
        // order, so swapping the arguments changes their meaning.
        ParcelUtils4.writeStrongInterface(createRequestParcel, screenshotProvider);
        ParcelUtils4.writeStrongInterface(createRequestParcel, screenshotProvider2);
        ParcelUtils4.writeStrongInterface(createRequestParcel, screenshotProvider3);
        transactOneWay(22, createRequestParcel);
    }
}
