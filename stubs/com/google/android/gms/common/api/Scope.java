/*
 * Wraps one OAuth scope URI, compares and hashes it by that URI alone, and reads and writes it as
 * SafeParcel fields 1 (version) and 2 (URI).
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.ParcelUtils2;

/** Stand-in for Play Services' Scope (the service is not rebuilt): one OAuth scope URI. */
public final class Scope implements Parcelable {
    private final int versionCode;
    private final String scopeUri;

    public Scope(String scopeUri) {
        this(1, scopeUri);
    }

    Scope(int versionCode, String scopeUri) {
        ParcelUtils2.checkNotEmpty(scopeUri);
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }

    public String getScopeUri() {
        return scopeUri;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Scope && scopeUri.equals(((Scope) other).scopeUri));
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }

    @Override
    public String toString() {
        return scopeUri;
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
        ParcelUtils2.writeString(parcel, 2, scopeUri, false);
        ParcelUtils2.finishObjectHeader(parcel, start);
    }

    public static final Creator<Scope> CREATOR = new Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel parcel) {
            int end = ParcelUtils2.validateObjectHeader(parcel);
            int version = 0;
            String uri = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int id = ParcelUtils2.getFieldId(header);
                if (id == 1) {
                    version = ParcelUtils2.readInt(parcel, header);
                } else if (id == 2) {
                    uri = ParcelUtils2.createString(parcel, header);
                } else {
                    ParcelUtils2.skipUnknownField(parcel, header);
                }
            }
            ParcelUtils2.ensureAtEnd(parcel, end);
            return new Scope(version, uri);
        }

        @Override
        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };
}
