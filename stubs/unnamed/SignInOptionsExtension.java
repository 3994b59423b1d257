/*
 * Carries one sign-in options extension as a safe parcel. writeToParcel puts the version, type and
 * bundle under field ids 1, 2 and 3 inside an object header. CREATOR reads them back in any order
 * and skips unknown ids.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Google sign-in (Play services auth) internal (sign-in is not rebuilt).
/** One extension of the sign-in options (its type and its settings), parcelled as fields 1 version, 2 type, 3 bundle. */
public final class SignInOptionsExtension extends AbstractSafeParcelable {
    public final int versionCode;
    public final int type;
    public final Bundle bundle;

    public SignInOptionsExtension(int versionCode, int type, Bundle bundle) {
        this.versionCode = versionCode;
        this.type = type;
        this.bundle = bundle;
    }

    public final int getType() {
        return type;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils2.beginObjectHeader(parcel, 20293);
        ParcelUtils2.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        ParcelUtils2.writeHeader(parcel, 2, 4);
        parcel.writeInt(type);
        ParcelUtils2.writeBundle(parcel, 3, bundle, false);
        ParcelUtils2.finishObjectHeader(parcel, start);
    }

    public static final Parcelable.Creator<SignInOptionsExtension> CREATOR = new Parcelable.Creator<SignInOptionsExtension>() {
        @Override
        public SignInOptionsExtension createFromParcel(Parcel parcel) {
            int end = ParcelUtils2.validateObjectHeader(parcel);
            int versionCode = 0;
            int type = 0;
            Bundle bundle = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (ParcelUtils2.getFieldId(header)) {
                    case 1:
                        versionCode = ParcelUtils2.readInt(parcel, header);
                        break;
                    case 2:
                        type = ParcelUtils2.readInt(parcel, header);
                        break;
                    case 3:
                        bundle = ParcelUtils2.createBundle(parcel, header);
                        break;
                    default:
                        ParcelUtils2.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelUtils2.ensureAtEnd(parcel, end);
            return new SignInOptionsExtension(versionCode, type, bundle);
        }

        @Override
        public SignInOptionsExtension[] newArray(int size) {
            return new SignInOptionsExtension[size];
        }
    };
}
