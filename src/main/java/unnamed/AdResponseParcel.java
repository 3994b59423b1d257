/*
 * Holds a request id and an AdRequest3 next to two deprecated legacy counterparts, and writes all
 * four into a Parcel as numbered fields inside an object header. CREATOR is a
 * ResultParcelCreator2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdResponseParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdResponseParcel> CREATOR = new ResultParcelCreator2();

    public final String requestId;
    public final AdRequest3 request;

    @Deprecated
    public final String legacyId;
    @Deprecated
    public final AdSizeParcel legacyRequest;


    public AdResponseParcel(String legacyId, String requestId, AdSizeParcel legacyRequest, AdRequest3 request) {
        this.legacyId = legacyId;
        this.requestId = requestId;
        this.legacyRequest = legacyRequest;
        this.request = request;
    }



    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The start offset is kept so finishObjectHeader can close the object; the two calls must
        // bracket every field write.
        int start = ParcelUtils2.beginObjectHeader(out, 20293);
        // Field ids 1 to 4 follow the constructor's parameter order, legacy values first, and a
        // reader must use the same ids.
        ParcelUtils2.writeString(out, 1, legacyId, false);
        ParcelUtils2.writeString(out, 2, requestId, false);
        ParcelUtils2.writeParcelable(out, 3, legacyRequest, flags, false);
        ParcelUtils2.writeParcelable(out, 4, request, flags, false);
        ParcelUtils2.finishObjectHeader(out, start);
    }
}
