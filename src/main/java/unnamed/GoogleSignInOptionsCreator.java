/*
 * Rebuilds GoogleSignInOptions from a Parcel laid out as tagged fields. It reads each field
 * header, takes the low 16 bits as the field id to choose a reader, and skips ids it does not
 * handle. After the reads it checks the object's end and then calls the constructor. Fields absent
 * from the parcel keep their defaults of null, 0 or false.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends; the loop
        // reads fields only while the position is before it.
        int end = ParcelUtils2.getObjectEnd(parcel);
        ArrayList extensions = null;
        ArrayList scopes = null;
        Account account = null;
        String text7 = null;
        String text8 = null;
        String text10 = null;
        int versionCode = 0;
        boolean flag4 = false;
        boolean flag5 = false;
        boolean flag6 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The mask keeps the low 16 bits as the field id, so a header whose low bits are 9
            // selects the extension list. The full header still goes to each reader.
            switch (65535 & header) {
                case 1:
                    versionCode = ParcelUtils2.readInt(parcel, header);
                    continue;
                case 2:
                    scopes = ParcelUtils2.createTypedList(parcel, header, Scope.CREATOR);
                    continue;
                case 3:
                    account = ParcelUtils2.createParcelable(parcel, header, Account.CREATOR);
                    continue;
                case 4:
                    flag4 = ParcelUtils2.readBoolean(parcel, header);
                    continue;
                case 5:
                    flag5 = ParcelUtils2.readBoolean(parcel, header);
                    continue;
                case 6:
                    flag6 = ParcelUtils2.readBoolean(parcel, header);
                    continue;
                case 7:
                    text7 = ParcelUtils2.createString(parcel, header);
                    continue;
                case 8:
                    text8 = ParcelUtils2.createString(parcel, header);
                    continue;
                case 9:
                    extensions = ParcelUtils2.createTypedList(parcel, header, SignInOptionsExtension.CREATOR);
                    continue;
                case 10:
                    text10 = ParcelUtils2.createString(parcel, header);
                    continue;
                default:
                    // An unhandled id is skipped rather than rejected, so a parcel carrying extra
                    // fields still loads.
                    ParcelUtils2.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Runs after the loop, so a position mismatch is handled before any options object is
        // built.
        ParcelUtils2.ensureAtEnd(parcel, end);
        // The argument order must match the GoogleSignInOptions constructor. Extensions are passed
        // through GoogleSignInOptions.extensionsByType before use.
        return new GoogleSignInOptions(versionCode, scopes, account, flag4, flag5, flag6, text7, text8, GoogleSignInOptions.extensionsByType(extensions), text10);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length whose elements stay null until filled.
        return new GoogleSignInOptions[i];
    }
}
