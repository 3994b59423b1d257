/*
 * Client-side binder proxy for a reward item in another process. Each getter sends a transaction
 * with the parcel from obtainParcel: code 1 for the type and code 2 for the amount. It then reads
 * the single value from the reply and recycles the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardItemProxy2 extends BinderProxy implements Presenter {
    @Override
    public final String getType() {
        Parcel obtainParcel1 = transactForResult(1, obtainParcel());
        String readString = obtainParcel1.readString();
        obtainParcel1.recycle();
        return readString;
    }

    @Override
    public final int getAmount() {
        Parcel obtainParcel1 = transactForResult(2, obtainParcel());
        int readInt2 = obtainParcel1.readInt();
        obtainParcel1.recycle();
        return readInt2;
    }

    public RewardItemProxy2(IBinder iBinder) {
        // The descriptor string identifies the remote interface these transactions are sent to.
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardItem");
    }
}
