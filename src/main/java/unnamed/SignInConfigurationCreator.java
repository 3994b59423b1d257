/*
 * Rebuilds a SignInConfiguration from a Parcel by reading field headers until the end offset given
 * by the object header. Field 2 is read as the consumer package name and field 5 as
 * GoogleSignInOptions, and any other field id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;

public final class SignInConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new SignInConfiguration[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        String consumerPackageName = null;
        GoogleSignInOptions googleSignInOptions = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header hold the field id, so a header of 0x00100005
            // selects case 5. Fields absent from the parcel stay null.
            switch (65535 & readInt) {
                case 2:
                    consumerPackageName = ParcelUtils2.createString(parcel, readInt);
                    break;
                case 5:
                    googleSignInOptions = ParcelUtils2.createParcelable(parcel, readInt, GoogleSignInOptions.CREATOR);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new SignInConfiguration(consumerPackageName, googleSignInOptions);
    }
}
