/*
 * Holds the Google account that a sign-in returned and writes it as a SafeParcel with field ids 1
 * to 12. The Play services class also has getters for the photo URL, server auth code, granted
 * scopes, given name and family name. This stub has getters only for the id, id token, email and
 * display name.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;
import java.util.List;
import unnamed.GoogleSignInAccountCreator;
import unnamed.ParcelUtils2;

/**
 * Stand-in for Play Services' GoogleSignInAccount (sign-in is a service that is not rebuilt): the
 * account a Google sign-in returned; the app reads its email and displayName. It travels as a
 * SafeParcel read by GoogleSignInAccountCreator (fields 1 to 12).
 */
public class GoogleSignInAccount implements Parcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new GoogleSignInAccountCreator();

    public final int versionCode;
    public final String id;
    public final String idToken;
    /** Email. */
    public final String email;
    /** Display name. */
    public final String displayName;
    public final Uri photoUrl;
    public final String serverAuthCode;
    public final long expirationTimeSecs;
    public final String obfuscatedIdentifier;
    public final List<Scope> grantedScopes;
    public final String givenName;
    public final String familyName;

    public GoogleSignInAccount(int versionCode, String id, String idToken, String email, String displayName, Uri photoUrl,
            String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier, List<Scope> grantedScopes,
            String givenName, String familyName) {
        this.versionCode = versionCode;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTimeSecs = expirationTimeSecs;
        this.obfuscatedIdentifier = obfuscatedIdentifier;
        this.grantedScopes = grantedScopes == null ? new ArrayList<Scope>() : grantedScopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils2.beginObjectHeader(parcel, ParcelUtils2.OBJECT_HEADER);
        ParcelUtils2.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        ParcelUtils2.writeString(parcel, 2, id, false);
        ParcelUtils2.writeString(parcel, 3, idToken, false);
        ParcelUtils2.writeString(parcel, 4, email, false);
        ParcelUtils2.writeString(parcel, 5, displayName, false);
        ParcelUtils2.writeParcelable(parcel, 6, photoUrl, flags, false);
        ParcelUtils2.writeString(parcel, 7, serverAuthCode, false);
        ParcelUtils2.writeHeader(parcel, 8, 8);
        parcel.writeLong(expirationTimeSecs);
        ParcelUtils2.writeString(parcel, 9, obfuscatedIdentifier, false);
        int scopes = ParcelUtils2.beginObjectHeader(parcel, 10);
        parcel.writeTypedList(grantedScopes);
        ParcelUtils2.finishObjectHeader(parcel, scopes);
        ParcelUtils2.writeString(parcel, 11, givenName, false);
        ParcelUtils2.writeString(parcel, 12, familyName, false);
        ParcelUtils2.finishObjectHeader(parcel, start);
    }
}
