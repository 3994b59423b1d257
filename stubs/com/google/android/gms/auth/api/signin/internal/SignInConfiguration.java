/*
 * Pairs a calling package name with its sign-in options, compares two of them by both, and writes
 * them as SafeParcel fields 2 and 5.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import unnamed.ParcelUtils2;
import unnamed.SignInConfigurationCreator;

/**
 * Stand-in for Play Services' SignInConfiguration (sign-in is a service that is not rebuilt): the
 * calling package and its sign-in options, parcelled as fields 2 and 5 (SignInConfigurationCreator).
 */
public final class SignInConfiguration implements Parcelable {
    public static final Parcelable.Creator<SignInConfiguration> CREATOR = new SignInConfigurationCreator();

    public final String consumerPackageName;
    public final GoogleSignInOptions options;

    public SignInConfiguration(String consumerPackageName, GoogleSignInOptions options) {
        this.consumerPackageName = ParcelUtils2.checkNotEmpty(consumerPackageName);
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SignInConfiguration)) {
            return false;
        }
        SignInConfiguration that = (SignInConfiguration) other;
        return consumerPackageName.equals(that.consumerPackageName) && ParcelUtils2.equal(options, that.options);
    }

    @Override
    public int hashCode() {
        return 31 * consumerPackageName.hashCode() + (options == null ? 0 : options.hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils2.beginObjectHeader(parcel, ParcelUtils2.OBJECT_HEADER);
        ParcelUtils2.writeString(parcel, 2, consumerPackageName, false);
        ParcelUtils2.writeParcelable(parcel, 5, options, flags, false);
        ParcelUtils2.finishObjectHeader(parcel, start);
    }
}
