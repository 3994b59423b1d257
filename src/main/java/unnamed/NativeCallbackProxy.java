/*
 * Binder proxy for a remote native callback: onResult writes the string into a parcel, sends it as
 * transaction code 2 and recycles the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class NativeCallbackProxy extends BinderProxy implements ResultCallback8 {
  public NativeCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
  }

  @Override
  public final void onResult(String uuid) {
    Parcel parcel = obtainParcel();
    parcel.writeString(uuid);
    transactForResult(2, parcel).recycle();
  }
}
