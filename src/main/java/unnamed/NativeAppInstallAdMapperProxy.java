/*
 * Client-side Binder proxy for a remote native app-install ad mapper. Each method fills a parcel
 * from obtainParcel and sends a numbered transaction under the descriptor given to BinderProxy.
 * Getters call transactForResult, read their value from the reply and recycle it. destroy,
 * recordImpression, untrackView, recordClick and registerViews use transactOneWay and read nothing
 * back. The codes, 2 through 22, must match the remote stub exactly.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class NativeAppInstallAdMapperProxy extends BinderProxy implements NativeAdOverlayInterface {
    public NativeAppInstallAdMapperProxy(IBinder iBinder) {
        // The descriptor names the remote interface; the transaction codes below are meaningful
        // only for that interface.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
    }

    @Override
    public final String getHeadline() {
        // The reply is read before recycle, since a recycled parcel returns to the pool and must
        // not be read again.
        Parcel transactForResult = transactForResult(2, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final List getImages() {
        Parcel transactForResult = transactForResult(3, obtainParcel());
        // The class loader from ParcelUtils4 resolves the element classes stored in the reply
        // list.
        ArrayList list = transactForResult.readArrayList(ParcelUtils4.classLoader);
        transactForResult.recycle();
        return list;
    }

    @Override
    public final String getBody() {
        Parcel transactForResult = transactForResult(4, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final ScreenshotProvider getPrice() {
        Parcel transactForResult = transactForResult(5, obtainParcel());
        // The reply carries a strong binder, which NativeAdImage.asInterface wraps as a
        // ScreenshotProvider.
        ScreenshotProvider screenshotProvider = NativeAdImage.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return screenshotProvider;
    }

    @Override
    public final String getCallToAction() {
        Parcel transactForResult = transactForResult(6, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final double getStarRating() {
        Parcel transactForResult = transactForResult(7, obtainParcel());
        double readDouble = transactForResult.readDouble();
        transactForResult.recycle();
        return readDouble;
    }

    @Override
    public final String getAdvertiser() {
        Parcel transactForResult = transactForResult(8, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final String getStore() {
        Parcel transactForResult = transactForResult(9, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final void destroy() {
        // A one-way call sends the request without waiting, so there is no reply to read or
        // recycle.
        transactOneWay(10, obtainParcel());
    }

    @Override
    public final void recordImpression(ObjectWrapper objectWrapper) {
        Parcel obtainParcel = obtainParcel();
        // The wrapper is written as a strong interface binder so the remote side can call back
        // into it.
        ParcelUtils4.writeStrongInterface(obtainParcel, objectWrapper);
        transactOneWay(11, obtainParcel);
    }

    @Override
    public final void untrackView(ObjectWrapper objectWrapper) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils4.writeStrongInterface(obtainParcel, objectWrapper);
        transactOneWay(12, obtainParcel);
    }

    @Override
    public final boolean hasVideoContent() {
        Parcel transactForResult = transactForResult(13, obtainParcel());
        ClassLoader classLoader = ParcelUtils4.classLoader;
        // Booleans come back as ints, with any non-zero value meaning true.
        boolean z = transactForResult.readInt() != 0;
        transactForResult.recycle();
        return z;
    }

    @Override
    public final boolean hasCustomClick() {
        Parcel transactForResult = transactForResult(14, obtainParcel());
        ClassLoader classLoader = ParcelUtils4.classLoader;
        boolean z = transactForResult.readInt() != 0;
        transactForResult.recycle();
        return z;
    }

    @Override
    public final Bundle getExtras() {
        Parcel transactForResult = transactForResult(15, obtainParcel());
        // The Bundle is read through Bundle.CREATOR by ParcelUtils4.readParcelable before the
        // reply is recycled.
        Bundle bundle = ParcelUtils4.readParcelable(transactForResult, Bundle.CREATOR);
        transactForResult.recycle();
        return bundle;
    }

    @Override
    public final void recordClick(ObjectWrapper objectWrapper) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils4.writeStrongInterface(obtainParcel, objectWrapper);
        transactOneWay(16, obtainParcel);
    }

    @Override
    public final VideoControllerInternal getVideoController() {
        Parcel transactForResult = transactForResult(17, obtainParcel());
        VideoControllerInternal asInterface = VideoControllerStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final ObjectWrapper getOverlayView() {
        // readAndRecycle both reads the wrapper and recycles the reply, so there is no separate
        // recycle call here.
        return ObjectWrapper.Stub.readAndRecycle(transactForResult(18, obtainParcel()));
    }

    @Override
    public final ContestListInterface getIcon() {
        Parcel transactForResult = transactForResult(19, obtainParcel());
        ContestListInterface asInterface = ContestListInterfaceStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final void registerViews(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3) {
        Parcel obtainParcel = obtainParcel();
        // The three wrappers are written in a fixed order, which the remote side must read in the
        // same order.
        ParcelUtils4.writeStrongInterface(obtainParcel, objectWrapper);
        ParcelUtils4.writeStrongInterface(obtainParcel, objectWrapper2);
        ParcelUtils4.writeStrongInterface(obtainParcel, objectWrapper3);
        transactOneWay(22, obtainParcel);
    }

    @Override
    public final ObjectWrapper getMediaView() {
        // The codes run out of declaration order: this getter uses 20, getAdChoicesView 21 and
        // registerViews 22.
        return ObjectWrapper.Stub.readAndRecycle(transactForResult(20, obtainParcel()));
    }

    @Override
    public final ObjectWrapper getAdChoicesView() {
        return ObjectWrapper.Stub.readAndRecycle(transactForResult(21, obtainParcel()));
    }
}
