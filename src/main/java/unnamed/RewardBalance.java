/*
 * Parcelable value holding a reward type and an amount. It can be built from the first object of a
 * JSON array, compares by both fields and writes each one under a numbered field header; CREATOR
 * supplies the reverse conversion.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;

public final class RewardBalance extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RewardBalance> CREATOR = new RewardBalanceCreator();

    
    public final String type;
    public final int amount;

    public RewardBalance(String type, int amount) {
        this.type = type;
        this.amount = amount;

    }
    /**
     * A null or empty array yields null. Only element 0 is read, so
     * [{"rb_type":"cash","rb_amount":50}] gives ("cash", 50). Missing keys fall back to "" and 0,
     * and a non-object element 0 throws JSONException.
     */
    public static RewardBalance fromJsonArray(JSONArray jsonArray) throws JSONException {
        if (jsonArray == null || jsonArray.length() == 0) {
            return null;
        }
        return new RewardBalance(jsonArray.getJSONObject(0).optString("rb_type"),
                jsonArray.getJSONObject(0).optInt("rb_amount"));
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof RewardBalance)) {
            return false;
        }

        RewardBalance rewardBalance = (RewardBalance) o;
        return ParcelUtils2.equal(type, rewardBalance.type) && ParcelUtils2.equal(amount, rewardBalance.amount);

    }

    /**
     * The hash uses the same two fields as equals, so equal balances hash alike.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{type, amount});
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelUtils2.beginObjectHeader(parcel, 20293);
        ParcelUtils2.writeString(parcel, 2, type, false);
        int amountP = this.amount;
        // Declares field 3 with length 4, which matches the single int written next.
        ParcelUtils2.writeHeader(parcel, 3, 4);
        parcel.writeInt(amountP);
        ParcelUtils2.finishObjectHeader(parcel, headerStart);
    }
}
