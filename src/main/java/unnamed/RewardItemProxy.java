package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Proxy for a remote IRewardItem. getType() sends code 1 and getAmount() sends code 2, and each reply is
 * recycled after a single read.
 */
public final class RewardItemProxy extends BinderProxy implements MessageEvent {
  public RewardItemProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
  }

  @Override
  public final int getAmount() {
    Parcel reply = transactForResult(2, obtainParcel());
    int readInt = reply.readInt();
    reply.recycle();
    return readInt;
  }

  @Override
  public final String getType() {
    Parcel reply = transactForResult(1, obtainParcel());
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }
}
