package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Reads a RewardBalance as RewardBalance.writeToParcel writes it: field 2 the type, field 3 the
 * amount.
 */
public final class RewardBalanceCreator implements Parcelable.Creator<RewardBalance> {
    @Override
    public RewardBalance createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        String type = null;
        int amount = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelUtils2.getFieldId(header)) {
                case 2:
                    type = ParcelUtils2.readString(parcel, header);
                    break;
                case 3:
                    amount = ParcelUtils2.readInt(parcel, header);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new RewardBalance(type, amount);
    }

    @Override
    public RewardBalance[] newArray(int size) {
        return new RewardBalance[size];
    }
}
