package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a push SDK internal (OneSignal, Firebase installations; push is not rebuilt).
/**
 * An auth token from the installations service, when it expires, and how the request went
 * (TokenResult holds the values).
 */
public abstract class TokenResultBase implements Parcelable {
    /** Reads a token and its expiry sent over a binder (the GASS service proxy reads its token this way). */
    public static final Parcelable.Creator<TokenResult> CREATOR = new Parcelable.Creator<TokenResult>() {
        @Override
        public TokenResult createFromParcel(Parcel in) {
            return new TokenResult(in.readString(), in.readLong(), null);
        }

        @Override
        public TokenResult[] newArray(int size) {
            return new TokenResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getToken());
        dest.writeLong(getTokenExpirationTimestamp());
    }

    public abstract String getToken();

    public abstract long getTokenExpirationTimestamp();

    public abstract ResponseCode getResponseCode();

    /** Builds a TokenResult; the expiration timestamp is required. */
    public abstract static class Builder {
        public abstract Builder setTokenExpirationTimestamp(long timestamp);

        public abstract TokenResultBase build();
    }
}
