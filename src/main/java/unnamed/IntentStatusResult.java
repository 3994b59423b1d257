/*
 * Parcelable result holding a version, a status code and an optional Intent.
 * IntentStatusResultCreator serves as its CREATOR.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class IntentStatusResult extends AbstractSafeParcelable implements StatusResult2 {
    public static final Parcelable.Creator<IntentStatusResult> CREATOR = new IntentStatusResultCreator();
    public final int version;
    public int statusCode;
    public Intent intent;

    /**
     * Default result: version 2, no intent, and status code 0, which getStatus reports as success.
     */
    public IntentStatusResult() {
        this.version = 2;
        this.statusCode = 0;
        this.intent = null;
    }

    public IntentStatusResult(int version, int statusCode, Intent intent) {
        this.version = version;
        this.statusCode = statusCode;
        this.intent = intent;
    }

    @Override
    public final Status getStatus() {
        // Only status code 0 maps to Status.RESULT_SUCCESS; any other code maps to Status.RESULT_CANCELED.
        return this.statusCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The fields are written inside an object header. Fields 1 and 2 are ints, each preceded
        // by a header of size 4, and field 3 is the Intent. finishObjectHeader closes the object
        // begun at headerPosition.
        int headerPosition = ParcelUtils2.beginObjectHeader(parcel, 20293);
        ParcelUtils2.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelUtils2.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.statusCode);
        ParcelUtils2.writeParcelable(parcel, 3, this.intent, flags, false);
        ParcelUtils2.finishObjectHeader(parcel, headerPosition);
    }
}
