/*
 * Client-side binder proxy that forwards three calls to a remote service named by the descriptor
 * given to the base class. Each call writes its single Parcelable argument into a fresh parcel and
 * transacts with a fixed code: 1 for tokens, 2 for submitting data, 3 for signals.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class GassServiceProxy extends BinderProxy implements GassService {
    public GassServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.gass.internal.IGassService");
    }

    @Override
    public final void submitRequest(ByteArrayData byteArrayData) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils4.writeParcelable(parcel, byteArrayData);
        // Code 2 returns nothing to read, so the reply is recycled at once.
        this.transactForResult(2, parcel).recycle();
    }

    @Override
    public final TokenResult requestToken(ConfigResult configResult) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils4.writeParcelable(parcel, configResult);
        parcel = this.transactForResult(1, parcel);
        TokenResult result = ParcelUtils4.readParcelable(parcel, TokenResult.CREATOR);
        parcel.recycle();
        return result;
    }

    @Override
    public final SignalsResponse requestSignals(SignalsRequest signalsRequest) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils4.writeParcelable(parcel, signalsRequest);
        parcel = this.transactForResult(3, parcel);
        SignalsResponse response = ParcelUtils4.readParcelable(parcel, SignalsResponse.CREATOR);
        parcel.recycle();
        return response;
    }
}
