/*
 * Client-side proxy for a native ad mapper reached through a Binder. Each method sends a numbered
 * transaction through transactForResult with a parcel from obtainParcel and reads at most one
 * typed value from the reply. Codes 2 through 25 must match the remote side's numbering for the
 * descriptor given in the constructor, and the methods are not laid out in code order. Methods
 * taking ObjectWrapper arguments write them into the request parcel in argument order.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class UnifiedNativeAdMapperProxy extends BinderProxy implements INativeAd {
    public UnifiedNativeAdMapperProxy(IBinder binder) {
        // The descriptor string goes to BinderProxy together with the binder that every
        // transaction here uses.
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    @Override
    public final String getHeadline() {
        // Code 2 returns a string, possibly null from readString; the reply is recycled before
        // returning so it is not read again.
        Parcel parcel = transactForResult(2, obtainParcel());
        String str = parcel.readString();
        parcel.recycle();
        return str;
    }

    @Override
    public final List getImages() {
        Parcel parcel = transactForResult(3, obtainParcel());
        // readArrayList needs a class loader to rebuild its elements, which
        // ParcelUtils4.classLoader supplies; the raw list leaves element types unchecked.
        ArrayList images = parcel.readArrayList(ParcelUtils4.classLoader);
        parcel.recycle();
        return images;
    }

    @Override
    public final String getBody() {
        Parcel parcel = transactForResult(4, obtainParcel());
        String str = parcel.readString();
        parcel.recycle();
        return str;
    }

    @Override
    public final ScreenshotProvider getAdIcon() {
        Parcel parcel = transactForResult(5, obtainParcel());
        // Object results arrive as strong binders and are turned into typed interfaces by the
        // matching asInterface; codes 5, 11 and 12 work this way.
        ScreenshotProvider adIcon = NativeAdImage.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return adIcon;
    }

    @Override
    public final String getCallToAction() {
        Parcel parcel = transactForResult(6, obtainParcel());
        String str = parcel.readString();
        parcel.recycle();
        return str;
    }

    @Override
    public final String getAdvertiser() {
        Parcel parcel = transactForResult(7, obtainParcel());
        String str = parcel.readString();
        parcel.recycle();
        return str;
    }

    @Override
    public final double getPrice() {
        Parcel parcel = transactForResult(8, obtainParcel());
        double doubleValue = parcel.readDouble();
        parcel.recycle();
        return doubleValue;
    }

    @Override
    public final String getBodyText() {
        Parcel parcel = transactForResult(9, obtainParcel());
        String str = parcel.readString();
        parcel.recycle();
        return str;
    }

    @Override
    public final String getStore() {
        Parcel parcel = transactForResult(10, obtainParcel());
        String str = parcel.readString();
        parcel.recycle();
        return str;
    }

    @Override
    public final ContestListInterface getIcon() {
        Parcel parcel = transactForResult(12, obtainParcel());
        ContestListInterface icon = ContestListInterfaceStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return icon;
    }

    @Override
    public final ObjectWrapper getAdChoicesView() {
        // Codes 13 to 15 return wrapped objects, and the whole reply goes to
        // ObjectWrapper.Stub.readAndRecycle instead of being read here.
        return ObjectWrapper.Stub.readAndRecycle(transactForResult(14, obtainParcel()));
    }

    @Override
    public final ObjectWrapper getMediaView() {
        return ObjectWrapper.Stub.readAndRecycle(transactForResult(15, obtainParcel()));
    }

    @Override
    public final ObjectWrapper getOverlay() {
        return ObjectWrapper.Stub.readAndRecycle(transactForResult(13, obtainParcel()));
    }

    @Override
    public final Bundle getExtras() {
        Parcel parcel = transactForResult(16, obtainParcel());
        // The Bundle is rebuilt through ParcelUtils4 with Bundle.CREATOR rather than read directly
        // from the parcel.
        Bundle bundle = ParcelUtils4.readParcelable(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }

    @Override
    public final boolean isVideoPresent() {
        Parcel parcel = transactForResult(17, obtainParcel());
        ClassLoader classLoader = ParcelUtils4.classLoader;
        // Booleans travel as ints: any nonzero value is true and 0 is false; isMuted with code 18
        // reads the same way.
        boolean z = parcel.readInt() != 0;
        parcel.recycle();
        return z;
    }

    @Override
    public final VideoControllerInternal getVideoController() {
        Parcel parcel = transactForResult(11, obtainParcel());
        VideoControllerInternal videoController = VideoControllerStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return videoController;
    }

    @Override
    public final boolean isMuted() {
        Parcel parcel = transactForResult(18, obtainParcel());
        ClassLoader classLoader = ParcelUtils4.classLoader;
        boolean z = parcel.readInt() != 0;
        parcel.recycle();
        return z;
    }

    @Override
    public final void recordImpression(ObjectWrapper wrappedObject) {
        Parcel parcel = obtainParcel();
        ParcelUtils4.writeStrongInterface(parcel, wrappedObject);
        // Calls that write arguments return nothing, yet the reply parcel is still recycled.
        transactForResult(20, parcel).recycle();
    }

    @Override
    public final void trackClick(ObjectWrapper wrapper, ObjectWrapper wrapper2, ObjectWrapper wrapper3) {
        Parcel parcel = obtainParcel();
        // Order matters: the remote side reads the three wrappers in the sequence written here.
        ParcelUtils4.writeStrongInterface(parcel, wrapper);
        ParcelUtils4.writeStrongInterface(parcel, wrapper2);
        ParcelUtils4.writeStrongInterface(parcel, wrapper3);
        transactForResult(21, parcel).recycle();
    }

    @Override
    public final void trackView(ObjectWrapper wrappedObject) {
        Parcel parcel = obtainParcel();
        ParcelUtils4.writeStrongInterface(parcel, wrappedObject);
        transactForResult(22, parcel).recycle();
    }

    @Override
    public final void destroy() {
        // Code 19 sends an empty request and discards the reply.
        transactForResult(19, obtainParcel()).recycle();
    }

    @Override
    public final float getVideoDuration() {
        // Float results use codes 23 to 25: aspect ratio 23, duration 24, current time 25, though
        // the methods appear in a different order.
        Parcel parcel = transactForResult(24, obtainParcel());
        float duration = parcel.readFloat();
        parcel.recycle();
        return duration;
    }

    @Override
    public final float getMediaAspectRatio() {
        Parcel parcel = transactForResult(23, obtainParcel());
        float f = parcel.readFloat();
        parcel.recycle();
        return f;
    }

    @Override
    public final float getCurrentTime() {
        Parcel parcel = transactForResult(25, obtainParcel());
        float f = parcel.readFloat();
        parcel.recycle();
        return f;
    }
}
