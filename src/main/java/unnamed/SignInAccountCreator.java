/*
 * Rebuilds a SignInResult from a parcel laid out as a header followed by tagged fields, and
 * allocates result arrays of a given size.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountCreator implements Parcelable.Creator<SignInResult> {
    @Override
    public final SignInResult[] newArray(int i) {
        return new SignInResult[i];
    }

    @Override
    public final SignInResult createFromParcel(Parcel parcel) {
        // The value from the header is the position where this object's data ends; the loop below
        // reads fields until it reaches that position.
        int validateObjectHeader = ParcelUtils2.readHeader(parcel);
        int i = 0;
        // Any field absent from the parcel keeps its default of 0 or null.
        Account account = null;
        GoogleSignInAccount googleSignInAccount = null;
        int i2 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header are the field id. Ids 1 to 4 fill the
            // constructor arguments, and any other id is skipped, so unknown fields do not break
            // reading.
            switch (65535 & readInt) {
                case 1:
                    i = ParcelUtils2.readIntField(parcel, readInt);
                    break;
                case 2:
                    account = ParcelUtils2.readParcelable(parcel, readInt, Account.CREATOR);
                    break;
                case 3:
                    i2 = ParcelUtils2.readIntField(parcel, readInt);
                    break;
                case 4:
                    googleSignInAccount = ParcelUtils2.readParcelable(parcel, readInt, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    ParcelUtils2.skipField(parcel, readInt);
                    break;
            }
        }
        // Finishes the read against the end position taken from the header.
        ParcelUtils2.finishRead(parcel, validateObjectHeader);
        return new SignInResult(i, account, i2, googleSignInAccount);
    }
}
