/*
 * Client-side binder proxy in which each method gets a parcel from obtainParcel, writes its
 * arguments in a fixed order and sends it with transact under a numeric code. The remote side must
 * read the arguments in the same order and answer to the same codes, so changing either breaks the
 * call. The superclass receives the binder and an interface descriptor string, and reset sends a
 * parcel with no arguments.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ClearcutProxy extends RemoteProxy implements IRemoteService {
    public ClearcutProxy(final IBinder iBinder){
        super(iBinder, "com.google.android.gms.ads.clearcut.IClearcut");
    }
    @Override
    public final void setWidth(final int count){
        final Parcel parcel = obtainParcel();
        parcel.writeInt(count);
        transact(6, parcel);
    }
    @Override
    public final void setExitDelays(final int[] array){
        final Parcel parcel = obtainParcel();
        parcel.writeIntArray(array);
        transact(4, parcel);
    }
    @Override
    public final void loadJsCode(final byte[] bytes){
        final Parcel parcel = obtainParcel();
        parcel.writeByteArray(bytes);
        transact(5, parcel);
    }
    @Override
    public final void openUrl(final ObjectWrapper objectHandle, final String text, final String extraText){
        final Parcel parcel = obtainParcel();
        // The object handle is written as a binder ahead of the strings, and the receiver must
        // read it in that position.
        ParcelUtils3.writeBinder(parcel, objectHandle);
        parcel.writeString(text);
        parcel.writeString(extraText);
        transact(8, parcel);
    }
    @Override
    public final void setHeight(final int policy){
        final Parcel parcel = obtainParcel();
        parcel.writeInt(policy);
        transact(7, parcel);
    }
    @Override
    public final void loadUrls(final ObjectWrapper objectHandle, final String text){
        final Parcel parcel = obtainParcel();
        ParcelUtils3.writeBinder(parcel, objectHandle);
        parcel.writeString(text);
        transact(2, parcel);
    }
    @Override
    public final void reset(){
        transact(3, this.obtainParcel());
    }
}
