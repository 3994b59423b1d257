/*
 * Rebuilds a LocationSettingsRequest from a Parcel. The object header gives the end position, the
 * loop reads one field header at a time and dispatches on its id, and a final check confirms that
 * reading stopped at that end. Fields that never appear keep the defaults set before the loop, and
 * newArray gives the framework typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int i = ParcelUtils2.validateObjectHeader(parcel);
    // Defaults for absent fields are false, null, the shared DEFAULT_LIST for field 5, and
    // Long.MAX_VALUE for field 14.
    boolean flagField7 = false;
    boolean flagField8 = false;
    boolean flagField9 = false;
    boolean flagField11 = false;
    boolean flagField12 = false;
    LocationRequest locationRequest = null;
    List list = LocationSettingsRequest.DEFAULT_LIST;
    String stringField6 = null;
    String stringField10 = null;
    String stringField13 = null;
    long l = Long.MAX_VALUE;
    while (parcel.dataPosition() < i) {
      // The whole header is passed to each reader. For example, a header of 0x0008000E masks to id
      // 14, so the long is read.
      int j = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xffff & j) {
        default:
          // Ids with no case, such as 2 to 4 or anything above 14, are skipped rather than
          // failing.
          ParcelUtils2.skipUnknownField(parcel, j);
          break;
        case 14:
          l = ParcelUtils2.readLong(parcel, j);
          break;
        case 13:
          stringField13 = ParcelUtils2.createString(parcel, j);
          break;
        case 12:
          flagField12 = ParcelUtils2.readBoolean(parcel, j);
          break;
        case 11:
          flagField11 = ParcelUtils2.readBoolean(parcel, j);
          break;
        case 10:
          stringField10 = ParcelUtils2.createString(parcel, j);
          break;
        case 9:
          flagField9 = ParcelUtils2.readBoolean(parcel, j);
          break;
        case 8:
          flagField8 = ParcelUtils2.readBoolean(parcel, j);
          break;
        case 7:
          flagField7 = ParcelUtils2.readBoolean(parcel, j);
          break;
        case 6:
          stringField6 = ParcelUtils2.createString(parcel, j);
          break;
        case 5:
          list = ParcelUtils2.createTypedList(parcel, j, PendingLocation.CREATOR);
          break;
        case 1:
          locationRequest = ParcelUtils2.createParcelable(parcel, j, LocationRequest.CREATOR);
          break;
      } 
    } 
    ParcelUtils2.ensureAtEnd(parcel, i);
    return new LocationSettingsRequest(locationRequest, list, stringField6, flagField7, flagField8, flagField9, stringField10, flagField11, flagField12, stringField13, l);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new LocationSettingsRequest[size];
  }
}
