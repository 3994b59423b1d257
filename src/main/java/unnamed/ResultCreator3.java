/*
 * Rebuilds a ResultData2 from a tagged parcel. It reads field headers until the object's end
 * offset, dispatches each on its field id, skips unknown ids, and then checks that reading stopped
 * exactly at that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator3 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    // Fields absent from the parcel keep these defaults, 0 or null.
    int secondaryTotalCount = 0;
    int natPort = 0;
    int secondaryCicCount = 0;
    String userId = null;
    String expiresInSeconds = null;
    int objectEnd = ParcelUtils2.beginObjectHeader(in);
    while (in.dataPosition() < objectEnd) {
      int header = in.readInt();
      // The low 16 bits of the header hold the field id.
      switch ((char) header) {
        case 1:
          natPort = ParcelUtils2.readIntField(in, header);
          break;
        case 2:
          secondaryCicCount = ParcelUtils2.readIntField(in, header);
          break;
        case 3:
          expiresInSeconds = ParcelUtils2.readStringField(in, header);
          break;
        case 4:
          userId = ParcelUtils2.readStringField(in, header);
          break;
        case 5:
          secondaryTotalCount = ParcelUtils2.readIntField(in, header);
          break;
        default:
          ParcelUtils2.skipUnknownField(in, header);
          break;
      }
    }
    ParcelUtils2.ensureAtEnd(in, objectEnd);
    // Argument order differs from field id order: the values for ids 1, 2 and 5 go first, then
    // those for 3 and 4.
    return new ResultData2(natPort, secondaryCicCount, secondaryTotalCount, expiresInSeconds, userId);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ResultData2[size];
  }
}
