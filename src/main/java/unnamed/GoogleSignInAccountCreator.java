/*
 * Rebuilds a GoogleSignInAccount from a parcel written in a header-tagged field format.
 * createFromParcel reads the object header to learn where the object ends, then loops over fields.
 * Each field starts with an int header whose low 16 bits give the field id, and the matching
 * ParcelUtils2 reader consumes that field's value. Fields missing from the parcel keep their null
 * or zero defaults. newArray supplies the typed array the Parcelable framework asks for.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops, and the loop reads fields
        // only while the position is below it.
        int end = ParcelUtils2.validateObjectHeader(parcel);
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        String obfuscatedIdentifier = null;
        ArrayList grantedScopes = null;
        String givenName = null;
        String familyName = null;
        // expirationTime and versionCode stay 0 when their fields are absent.
        long expirationTime = 0;
        int versionCode = 0;
        // Fields may arrive in any order. Each case just assigns, so a repeated id overwrites the
        // earlier value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits choose the field: a header of 0x00080004 selects id 4, email.
            // The full header is still passed to the reader.
            switch (0xffff & header) {
                case 1:
                    versionCode = ParcelUtils2.readInt(parcel, header);
                    break;
                case 2:
                    id = ParcelUtils2.createString(parcel, header);
                    break;
                case 3:
                    idToken = ParcelUtils2.createString(parcel, header);
                    break;
                case 4:
                    email = ParcelUtils2.createString(parcel, header);
                    break;
                case 5:
                    displayName = ParcelUtils2.createString(parcel, header);
                    break;
                case 6:
                    photoUrl = ParcelUtils2.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = ParcelUtils2.createString(parcel, header);
                    break;
                case 8:
                    expirationTime = ParcelUtils2.readLong(parcel, header);
                    break;
                case 9:
                    obfuscatedIdentifier = ParcelUtils2.createString(parcel, header);
                    break;
                case 10:
                    grantedScopes = ParcelUtils2.createTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    givenName = ParcelUtils2.createString(parcel, header);
                    break;
                case 12:
                    familyName = ParcelUtils2.createString(parcel, header);
                    break;
                // Ids with no case here are handed to skipUnknownField rather than failing, so fields this reader
                // does not know do not abort the read.
                default:
                    ParcelUtils2.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Called only after every field has been consumed, checking the final read position
        // against end.
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedIdentifier, grantedScopes, givenName, familyName);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested size with every element null.
        return new GoogleSignInAccount[i];
    }
}
