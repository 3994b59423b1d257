/*
 * Parcelable frame keyed by an id plus optional extra and label strings, with value equality over
 * all three. The parcel constructor reads id, extra and label in the order writeToParcel writes
 * them, so the two must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdentityKey extends Id3Frame {
    public static final Parcelable.Creator<IdentityKey> CREATOR = new IdentityKeyCreator();
    public final String extra;
    public final String label;

    public IdentityKey(Parcel parcel) {
        super(parcel.readString());
        this.extra = parcel.readString();
        this.label = parcel.readString();
    }

    public IdentityKey(String id, String label) {
        super(id);
        // Keys built from values alone carry no extra, so they equal a parceled key only when that
        // key's extra is also null.
        this.extra = null;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so other frame types with the same id never compare
        // equal.
        if (obj == null || obj.getClass() != IdentityKey.class) {
            return false;
        }
        IdentityKey identityKey = (IdentityKey) obj;
        return this.id.equals(identityKey.id) && BufferConfig.areEqual(this.extra, identityKey.extra) && BufferConfig.areEqual(this.label, identityKey.label);
    }

    @Override
    public final int hashCode() {
        // This is the usual 17 and 31 scheme, where 527 is 17 times 31. A null extra or label adds
        // 0, so only the id contributes when both are null.
        int hashCode = (this.id.hashCode() + 527) * 31;
        String extra = this.extra;
        int i = 0;
        int hashCode2 = (hashCode + (extra != null ? extra.hashCode() : 0)) * 31;
        String label = this.label;
        if (label != null) {
            i = label.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.extra);
        parcel.writeString(this.label);
    }
}
