/*
 * Parcels an int code then a string message; createFromParcel reads them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Google Mobile Ads SDK's parcel of a response chunk: its code and message. */
public class RemoteChunk implements Parcelable {
    public static final Parcelable.Creator<RemoteChunk> CREATOR = new Parcelable.Creator<RemoteChunk>() {
        @Override
        public RemoteChunk createFromParcel(Parcel in) {
            return new RemoteChunk(in.readInt(), in.readString());
        }

        @Override
        public RemoteChunk[] newArray(int size) {
            return new RemoteChunk[size];
        }
    };

    public final int code;
    public final String message;

    public RemoteChunk(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
    }
}
