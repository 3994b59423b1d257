/*
 * Answers binder transactions under the interface descriptor passed to the superclass. Code 1
 * writes a no-exception marker and then the reward type string, and code 2 writes the marker and
 * then the amount. Any other code returns false, leaving the call unhandled. Type and amount are
 * fixed at construction.
 */
package unnamed;

import android.os.Parcel;

/**
 * The implementation of {@code IRewardItem}.
 */
public final class RewardItemStub extends BinderStub2 implements MessageEvent {

    public final String type;
    public final int amount;

    public RewardItemStub(String type, int amount) {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final boolean onTransactInternal(int transactionCode, Parcel in, Parcel out, int flag) {
        switch (transactionCode) {
            case 1:
                out.writeNoException();
                out.writeString(getType());
                return true;
            case 2:
                out.writeNoException();
                out.writeInt(getAmount());
                return true;
            default:
                return false;
        }
    }

    @Override
    public final int getAmount() {
        return amount;
    }

    @Override
    public final String getType() {
        return type;
    }
}
