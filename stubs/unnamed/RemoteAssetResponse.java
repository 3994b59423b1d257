package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for a Google Mobile Ads SDK internal (the HTTP assets cache's reply; ad services are not rebuilt): an empty reply. */
public final class RemoteAssetResponse {
    public static final Parcelable.Creator<RemoteAssetResponse> CREATOR = new Parcelable.Creator<RemoteAssetResponse>() {
        @Override
        public RemoteAssetResponse createFromParcel(Parcel parcel) {
            return new RemoteAssetResponse();
        }

        @Override
        public RemoteAssetResponse[] newArray(int size) {
            return new RemoteAssetResponse[size];
        }
    };

    public boolean hasError;
    public String errorMessage;
    public String[] headerKeys = new String[0];
    public String[] headerValues = new String[0];
    public int statusCode;
    public byte[] data;
    public boolean notModified;
    public long networkTimeMs;
}
