/*
 * Rebuilds a LocationOptionsRequest from a Parcel by reading tagged fields up to the end position
 * taken from the header. Field 1 is the video options, field 2 a typed list, and field 3 a string
 * tag; any other id is skipped. Fields missing from the parcel keep the class defaults, and the
 * tag stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ResultCreator implements Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateHeader(parcel);
        VideoOptions videoOptions = LocationOptionsRequest.DEFAULT_VIDEO_OPTIONS;
        List list = LocationOptionsRequest.DEFAULT_LOCATIONS;
        String tag = null;
        // Field order in the parcel does not matter, and a repeated id overwrites the earlier
        // value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            int fieldId = 0xffff & header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        ParcelUtils2.skipField(parcel, header);
                    } else {
                        tag = ParcelUtils2.readString(parcel, header);
                    }
                } else {
                    list = ParcelUtils2.readTypedList(parcel, header, PendingLocation.CREATOR);
                }
            } else {
                videoOptions = ParcelUtils2.readParcelable(parcel, header, VideoOptions.CREATOR);
            }
        }
        // Called after the loop so that the read position is checked against end before the object
        // is built.
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new LocationOptionsRequest(videoOptions, list, tag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Only allocates the array; every entry starts as null.
        return new LocationOptionsRequest[i];
    }
}
