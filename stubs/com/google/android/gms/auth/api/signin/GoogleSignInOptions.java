/*
 * Describes what a Google sign-in asks for and writes it as SafeParcel fields 1 to 10, in the
 * order the fields are declared. The extension map passed to the constructor is kept only as its
 * values. Play services builds these options through GoogleSignInOptions.Builder, which this stub
 * does not have: callers here must use the public constructor or DEFAULT_SIGN_IN.
 */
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
 * Google sign-in asks for, with the members the app's inlined builder reads: DEFAULT_SIGN_IN, the
 * scopes, the fields and extensionsByType. It travels as a SafeParcel read by
 * GoogleSignInOptionsCreator.
 */
public class GoogleSignInOptions implements Parcelable {
    public static final Scope SCOPE_PROFILE = new Scope("profile");
    public static final Scope SCOPE_EMAIL = new Scope("email");
    public static final Scope SCOPE_OPENID = new Scope("openid");
    public static final Scope SCOPE_GAMES_LITE = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope SCOPE_GAMES = new Scope("https://www.googleapis.com/auth/games");
    /** The default options: the user's id and basic profile. */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(3,
            new ArrayList<>(Arrays.asList(SCOPE_OPENID, SCOPE_PROFILE)), null, false, false, false, null, null,
            new HashMap<Integer, SignInOptionsExtension>(), null);
    public static final Parcelable.Creator<GoogleSignInOptions> CREATOR = new GoogleSignInOptionsCreator();

    public final int versionCode;
    public final ArrayList<Scope> scopes;
    public final Account account;
    /** Whether an id token is requested. */
    public final boolean idTokenRequested;
    /** Whether a server auth code is requested. */
    public final boolean serverAuthCodeRequested;
    /** Whether the server auth code is forced to carry a refresh token. */
    public final boolean forceCodeForRefreshToken;
    /** The server client id. */
    public final String serverClientId;
    /** The hosted domain. */
    public final String hostedDomain;
    public final ArrayList<SignInOptionsExtension> extensions;
    /** The log session id. */
    public final String logSessionId;

    public GoogleSignInOptions(int versionCode, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, Map<Integer, SignInOptionsExtension> extensions, String logSessionId) {
        this.versionCode = versionCode;
        this.scopes = scopes == null ? new ArrayList<Scope>() : scopes;
        this.account = account;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = extensions == null ? new ArrayList<SignInOptionsExtension>() : new ArrayList<>(extensions.values());
        this.logSessionId = logSessionId;
    }

    /** The extensions keyed by their type. */
    public static Map<Integer, SignInOptionsExtension> extensionsByType(List<SignInOptionsExtension> extensions) {
        Map<Integer, SignInOptionsExtension> byType = new HashMap<>();
        if (extensions != null) {
            for (SignInOptionsExtension extension : extensions) {
                byType.put(extension.getType(), extension);
            }
        }
        return byType;
    }

    public ArrayList<Scope> getScopes() {
        return new ArrayList<>(scopes);
    }

    public Account getAccount() {
        return account;
    }

    public String getServerClientId() {
        return serverClientId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GoogleSignInOptions)) {
            return false;
        }
        GoogleSignInOptions that = (GoogleSignInOptions) other;
        return scopes.size() == that.scopes.size() && scopes.containsAll(that.scopes)
                && ParcelUtils2.equal(account, that.account) && idTokenRequested == that.idTokenRequested
                && serverAuthCodeRequested == that.serverAuthCodeRequested
                && forceCodeForRefreshToken == that.forceCodeForRefreshToken
                && ParcelUtils2.equal(serverClientId, that.serverClientId)
                && ParcelUtils2.equal(logSessionId, that.logSessionId) && extensions.isEmpty() && that.extensions.isEmpty();
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {new java.util.HashSet<>(scopes), account, serverClientId, idTokenRequested,
                serverAuthCodeRequested, forceCodeForRefreshToken, logSessionId});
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
        int scopesHeader = ParcelUtils2.beginObjectHeader(parcel, 2);
        parcel.writeTypedList(scopes);
        ParcelUtils2.finishObjectHeader(parcel, scopesHeader);
        ParcelUtils2.writeParcelable(parcel, 3, account, flags, false);
        ParcelUtils2.writeHeader(parcel, 4, 4);
        parcel.writeInt(idTokenRequested ? 1 : 0);
        ParcelUtils2.writeHeader(parcel, 5, 4);
        parcel.writeInt(serverAuthCodeRequested ? 1 : 0);
        ParcelUtils2.writeHeader(parcel, 6, 4);
        parcel.writeInt(forceCodeForRefreshToken ? 1 : 0);
        ParcelUtils2.writeString(parcel, 7, serverClientId, false);
        ParcelUtils2.writeString(parcel, 8, hostedDomain, false);
        int extensionsHeader = ParcelUtils2.beginObjectHeader(parcel, 9);
        parcel.writeTypedList(extensions);
        ParcelUtils2.finishObjectHeader(parcel, extensionsHeader);
        ParcelUtils2.writeString(parcel, 10, logSessionId, false);
        ParcelUtils2.finishObjectHeader(parcel, start);
    }
}
