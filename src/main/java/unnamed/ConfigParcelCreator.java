/*
 * Rebuilds a ConfigResult from a parcel made of a header followed by tagged fields, reading until
 * the end position the header gives. Field 1 is an int and fields 2 and 3 are strings.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelUtils2.readHeader(parcel);
    int intValue = 0;
    String firstString = null;
    String secondString = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id is the low 16 bits of each field header; the full header is still passed to
      // the helper reads.
      int fieldId = 0xffff & header;
      if (fieldId == 1) {
        intValue = ParcelUtils2.readInt(parcel, header);
      } else if (fieldId == 2) {
        firstString = ParcelUtils2.readString(parcel, header);
      } else if (fieldId != 3) {
        ParcelUtils2.skipField(parcel, header);
      } else {
        secondString = ParcelUtils2.readString(parcel, header);
      }
    }
    ParcelUtils2.checkEnd(parcel, end);
    return new ConfigResult(intValue, firstString, secondString);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ConfigResult[size];
  }
}
