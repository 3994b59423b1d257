package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Stand-in for the measurement SDK's app metadata parcel (its service is not rebuilt): of the
 * fields its reader takes, it keeps the package name (payload) and the consent string (data).
 */
public final class ResultHandle extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ResultHandle> CREATOR = new RequestParcelCreator();
    public final String payload;
    public final String data;

    public ResultHandle(String payload, String s3, String s4, String s5, long l6, long l7, String s8,
            boolean b9, boolean b10, long l11, String s12, long l13, long l14, int i15, boolean b16,
            boolean b17, boolean b18, String s19, Boolean b21, long l22, List<String> list23,
            String s24, String data) {
        this.payload = payload;
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelUtils2.beginObjectHeader(out, 20293);
        ParcelUtils2.writeString(out, 2, this.payload, false);
        ParcelUtils2.writeString(out, 25, this.data, false);
        ParcelUtils2.finishObjectHeader(out, start);
    }
}
