/*
 * Parcelable creator that reads a ParcelResult from a header-delimited parcel of tagged fields.
 * Field 1 is an int, field 2 a NodeItem and field 3 a NodeMeta; other ids are skipped. Absent
 * fields stay 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator4 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelUtils2.readHeader(parcel);
    NodeItem node = null;
    NodeMeta meta = null;
    int value = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of each header select the field; for header 0x00080002 the id is 2, a
      // NodeItem.
      int fieldId = 0xffff & header;
      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            ParcelUtils2.skipUnknownField(parcel, header);
          } else {
            meta = ParcelUtils2.readParcelable(parcel, header, NodeMeta.CREATOR);
          }
        } else {
          node = ParcelUtils2.readParcelable(parcel, header, NodeItem.CREATOR);
        }
      } else {
        value = ParcelUtils2.readInt(parcel, header);
      }
    }

    ParcelUtils2.ensureAtEnd(parcel, end);
    return new ParcelResult(value, node, meta);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelResult[size];
  }
}
