/*
 * Binder stub for the IRewardItem interface. It serves a reward's type and amount both through
 * direct getters and through incoming transactions.
 */
package unnamed;

import android.os.Parcel;

public final class RewardItemImpl extends BinderStub2 implements Presenter {
    public final String type;
    public final int amount;

    public RewardItemImpl(String type, int amount) {
        super("com.google.android.gms.ads.internal.reward.client.IRewardItem");
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 replies with the type and code 2 with the amount, each after writeNoException.
        // Any other code returns false to report it unhandled.
        if (code == 1) {
            String type = this.type;
            reply.writeNoException();
            reply.writeString(type);
        } else if (code != 2) {
            return false;
        } else {
            int amount = this.amount;
            reply.writeNoException();
            reply.writeInt(amount);
        }
        return true;
    }

    @Override
    public final int getAmount() {
        return this.amount;
    }

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof RewardItemImpl)) {
            RewardItemImpl rewardItemImpl = (RewardItemImpl) obj;
            // Equality uses only type and amount. hashCode combines the same two as typeHash * 31
            // + amount, so a null type hashes as 0 + amount.
            if (ParcelUtils2.equal(this.type, rewardItemImpl.type) && ParcelUtils2.equal(Integer.valueOf(this.amount), Integer.valueOf(rewardItemImpl.amount))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.type == null ? 0 : this.type.hashCode()) * 31 + this.amount;
    }
}
