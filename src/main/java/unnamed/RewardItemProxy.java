package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Proxy for a remote IRewardItem. l() sends code 1 and j0() sends code 2, and each reply is
 * recycled after a single read.
 */
public final class RewardItemProxy extends yp3 implements IRewardItem {
  public RewardItemProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
  }

  @Override
  public final int j0() {
    Parcel reply = h0(2, P());
    int readInt = reply.readInt();
    reply.recycle();
    return readInt;
  }

  @Override
  public final String l() {
    Parcel reply = h0(1, P());
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }
}
