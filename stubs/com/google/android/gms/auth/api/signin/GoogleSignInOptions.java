package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.GoogleSignInOptionsCreator;
import unnamed.ParcelUtils2;
import unnamed.SignInOptionsExtension;

/**
 * Stand-in for Play Services' GoogleSignInOptions (sign-in is a service that is not rebuilt): what a
 * Google sign-in asks for. It keeps the members the app's inlined builder reads under the names it
 * uses: q (the default options), m/n/o/p (the email, openid, games-lite and games scopes), c to k (the
 * fields) and y (extensions by type). It travels as a SafeParcel read by GoogleSignInOptionsCreator.
 */
public class GoogleSignInOptions implements Parcelable {
    public static final Scope l = new Scope("profile");
    public static final Scope m = new Scope("email");
    public static final Scope n = new Scope("openid");
    public static final Scope o = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope p = new Scope("https://www.googleapis.com/auth/games");
    /** The default options: the user's id and basic profile. */
    public static final GoogleSignInOptions q = new GoogleSignInOptions(3, new ArrayList<>(Arrays.asList(n, l)),
            null, false, false, false, null, null, new HashMap<Integer, SignInOptionsExtension>(), null);
    public static final Parcelable.Creator<GoogleSignInOptions> CREATOR = new GoogleSignInOptionsCreator();

    public final int versionCode;
    public final ArrayList<Scope> c;
    public final Account d;
    /** Whether an id token is requested. */
    public final boolean e;
    /** Whether a server auth code is requested. */
    public final boolean f;
    /** Whether the server auth code is forced to carry a refresh token. */
    public final boolean g;
    /** The server client id. */
    public final String h;
    /** The hosted domain. */
    public final String i;
    public final ArrayList<SignInOptionsExtension> j;
    /** The log session id. */
    public final String k;

    public GoogleSignInOptions(int versionCode, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, Map<Integer, SignInOptionsExtension> extensions, String logSessionId) {
        this.versionCode = versionCode;
        this.c = scopes == null ? new ArrayList<Scope>() : scopes;
        this.d = account;
        this.e = idTokenRequested;
        this.f = serverAuthCodeRequested;
        this.g = forceCodeForRefreshToken;
        this.h = serverClientId;
        this.i = hostedDomain;
        this.j = extensions == null ? new ArrayList<SignInOptionsExtension>() : new ArrayList<>(extensions.values());
        this.k = logSessionId;
    }

    /** The extensions keyed by their type. */
    public static Map<Integer, SignInOptionsExtension> y(List<SignInOptionsExtension> extensions) {
        Map<Integer, SignInOptionsExtension> byType = new HashMap<>();
        if (extensions != null) {
            for (SignInOptionsExtension extension : extensions) {
                byType.put(extension.getType(), extension);
            }
        }
        return byType;
    }

    public ArrayList<Scope> getScopes() {
        return new ArrayList<>(c);
    }

    public Account getAccount() {
        return d;
    }

    public String getServerClientId() {
        return h;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GoogleSignInOptions)) {
            return false;
        }
        GoogleSignInOptions that = (GoogleSignInOptions) other;
        return c.size() == that.c.size() && c.containsAll(that.c) && ParcelUtils2.equal(d, that.d)
                && e == that.e && f == that.f && g == that.g && ParcelUtils2.equal(h, that.h)
                && ParcelUtils2.equal(k, that.k) && j.isEmpty() && that.j.isEmpty();
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {new java.util.HashSet<>(c), d, h, e, f, g, k});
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
        int scopes = ParcelUtils2.beginObjectHeader(parcel, 2);
        parcel.writeTypedList(c);
        ParcelUtils2.finishObjectHeader(parcel, scopes);
        ParcelUtils2.writeParcelable(parcel, 3, d, flags, false);
        ParcelUtils2.writeHeader(parcel, 4, 4);
        parcel.writeInt(e ? 1 : 0);
        ParcelUtils2.writeHeader(parcel, 5, 4);
        parcel.writeInt(f ? 1 : 0);
        ParcelUtils2.writeHeader(parcel, 6, 4);
        parcel.writeInt(g ? 1 : 0);
        ParcelUtils2.writeString(parcel, 7, h, false);
        ParcelUtils2.writeString(parcel, 8, i, false);
        int extensions = ParcelUtils2.beginObjectHeader(parcel, 9);
        parcel.writeTypedList(j);
        ParcelUtils2.finishObjectHeader(parcel, extensions);
        ParcelUtils2.writeString(parcel, 10, k, false);
        ParcelUtils2.finishObjectHeader(parcel, start);
    }
}
