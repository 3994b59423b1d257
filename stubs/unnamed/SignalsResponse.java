package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Google Mobile Ads SDK's GASS signals response parcel: the message's bytes. */
public class SignalsResponse extends SignalResponse implements Parcelable {
    public static final Parcelable.Creator<SignalsResponse> CREATOR = new Parcelable.Creator<SignalsResponse>() {
        @Override
        public SignalsResponse createFromParcel(Parcel in) {
            SignalsResponse response = new SignalsResponse();
            response.bytes = in.createByteArray();
            return response;
        }

        @Override
        public SignalsResponse[] newArray(int size) {
            return new SignalsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(bytes);
    }
}
