package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * A parcelled (type, value, typeInt) triple with its version, in the layout LoginResultCreator reads:
 * field 1 type, 2 value, 3 typeInt, 1000 version.
 */
public final class Scope2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Scope2> CREATOR = new LoginResultCreator();
    public final int version;
    public final int type;
    public final String value;
    public final int typeInt;

    public Scope2(int version, int type, String value, int typeInt) {
        this.version = version;
        this.type = type;
        this.value = value;
        this.typeInt = typeInt;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelUtils2.beginObjectHeader(out, 20293);
        ParcelUtils2.writeFieldHeader(out, 1, 4);
        out.writeInt(this.type);
        ParcelUtils2.writeString(out, 2, this.value, false);
        ParcelUtils2.writeFieldHeader(out, 3, 4);
        out.writeInt(this.typeInt);
        ParcelUtils2.writeFieldHeader(out, 1000, 4);
        out.writeInt(this.version);
        ParcelUtils2.finishObjectHeader(out, start);
    }
}
