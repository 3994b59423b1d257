/*
 * Client-side Binder proxy for the measurement service interface named in the constructor. Each
 * method writes its arguments into a Parcel in a fixed order and sends it under its own numeric
 * transaction code. Methods that return data call transactAndRead, unmarshal a typed list, a
 * string or a byte array from the reply, and then recycle the reply. The others call transact and
 * read nothing back. Both sides must agree on the code and the argument order for each call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BaseEventProxy implements RemoteEventService2 {
    public MeasurementServiceProxy(IBinder iBinder) {
        // The descriptor and the binder go to BaseEventProxy, which performs every transaction.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final List<UserAttribute> getUserProperties(String str, String str2, String str3, boolean z) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        obtainParcel.writeString(str3);
        ClassLoader classLoader = BundleParcelUtils.classLoader;
        // The boolean is sent as an int: 1 for true and 0 for false.
        obtainParcel.writeInt(z ? 1 : 0);
        // Code 15; the reply is read as a list of UserAttribute through its CREATOR, so the
        // service must have written a typed list.
        Parcel transactAndRead = transactAndRead(15, obtainParcel);
        ArrayList createTypedArrayList = transactAndRead.createTypedArrayList(UserAttribute.CREATOR);
        // The reply is recycled only after the list is built, because a recycled Parcel must not
        // be read.
        transactAndRead.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<UserAttribute> getUserPropertiesForApp(String str, String str2, boolean z, ResultHandle resultHandle) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ClassLoader classLoader = BundleParcelUtils.classLoader;
        obtainParcel.writeInt(z ? 1 : 0);
        // The handle follows the boolean; the service reads fields in write order, so they must
        // stay in this order.
        BundleParcelUtils.write(obtainParcel, resultHandle);
        Parcel transactAndRead = transactAndRead(14, obtainParcel);
        ArrayList createTypedArrayList = transactAndRead.createTypedArrayList(UserAttribute.CREATOR);
        transactAndRead.recycle();
        return createTypedArrayList;
    }

    @Override
    public final String getAppInstanceId(ResultHandle resultHandle) {
        Parcel obtainParcel = obtainParcel();
        BundleParcelUtils.write(obtainParcel, resultHandle);
        // The reply holds one string, which readString returns as null if the service wrote null.
        Parcel transactAndRead = transactAndRead(11, obtainParcel);
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final void resetAnalyticsData(ResultHandle resultHandle) {
        Parcel obtainParcel = obtainParcel();
        BundleParcelUtils.write(obtainParcel, resultHandle);
        // Uses transact, so no reply is read and nothing is returned.
        transact(20, obtainParcel);
    }

    @Override
    public final void setConsentBundle(Bundle bundle, ResultHandle resultHandle) {
        Parcel obtainParcel = obtainParcel();
        // The bundle goes first and the handle second; swapping them would make the service read
        // each value in the wrong slot.
        BundleParcelUtils.write(obtainParcel, bundle);
        BundleParcelUtils.write(obtainParcel, resultHandle);
        transact(19, obtainParcel);
    }

    @Override
    public final void logEvent(long j, String str, String str2, String str3) {
        Parcel obtainParcel = obtainParcel();
        // The long is written ahead of the three strings for code 10.
        obtainParcel.writeLong(j);
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        obtainParcel.writeString(str3);
        transact(10, obtainParcel);
    }

    @Override
    public final void startSession(ResultHandle resultHandle) {
        Parcel obtainParcel = obtainParcel();
        BundleParcelUtils.write(obtainParcel, resultHandle);
        transact(6, obtainParcel);
    }

    @Override
    public final void setUserProperty(UserAttribute userAttribute, ResultHandle resultHandle) {
        Parcel obtainParcel = obtainParcel();
        BundleParcelUtils.write(obtainParcel, userAttribute);
        BundleParcelUtils.write(obtainParcel, resultHandle);
        transact(2, obtainParcel);
    }

    @Override
    public final void endSession(ResultHandle resultHandle) {
        Parcel obtainParcel = obtainParcel();
        BundleParcelUtils.write(obtainParcel, resultHandle);
        transact(18, obtainParcel);
    }

    @Override
    public final List<ParcelableEntity> getConditionalUserProperties(String str, String str2, String str3) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        obtainParcel.writeString(str3);
        Parcel transactAndRead = transactAndRead(17, obtainParcel);
        // The entries are rebuilt through ParcelableEntity.CREATOR, the same type written by
        // setConditionalUserProperty.
        ArrayList createTypedArrayList = transactAndRead.createTypedArrayList(ParcelableEntity.CREATOR);
        transactAndRead.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<ParcelableEntity> getConditionalUserPropertiesForOrigin(String str, String str2, ResultHandle resultHandle) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        BundleParcelUtils.write(obtainParcel, resultHandle);
        Parcel transactAndRead = transactAndRead(16, obtainParcel);
        ArrayList createTypedArrayList = transactAndRead.createTypedArrayList(ParcelableEntity.CREATOR);
        transactAndRead.recycle();
        return createTypedArrayList;
    }

    @Override
    public final byte[] serializeEvent(LinkInfo linkInfo, String str) {
        Parcel obtainParcel = obtainParcel();
        BundleParcelUtils.write(obtainParcel, linkInfo);
        obtainParcel.writeString(str);
        Parcel transactAndRead = transactAndRead(9, obtainParcel);
        // createByteArray returns the raw bytes, or null if the service wrote a null array.
        byte[] createByteArray = transactAndRead.createByteArray();
        transactAndRead.recycle();
        return createByteArray;
    }

    @Override
    public final void logEventDirect(LinkInfo linkInfo, ResultHandle resultHandle) {
        Parcel obtainParcel = obtainParcel();
        BundleParcelUtils.write(obtainParcel, linkInfo);
        BundleParcelUtils.write(obtainParcel, resultHandle);
        // Code 1 carries the LinkInfo followed by the handle, with no reply read.
        transact(1, obtainParcel);
    }

    @Override
    public final void setConditionalUserProperty(ParcelableEntity parcelableEntity, ResultHandle resultHandle) {
        Parcel obtainParcel = obtainParcel();
        BundleParcelUtils.write(obtainParcel, parcelableEntity);
        BundleParcelUtils.write(obtainParcel, resultHandle);
        transact(12, obtainParcel);
    }

    @Override
    public final void registerApp(ResultHandle resultHandle) {
        Parcel obtainParcel = obtainParcel();
        BundleParcelUtils.write(obtainParcel, resultHandle);
        transact(4, obtainParcel);
    }
}
