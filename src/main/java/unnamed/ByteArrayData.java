/*
 * Parcelable holder of a version number and a byte array, written as a safe-parcelable object with
 * the version as field 1 and the bytes as field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayData extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ByteArrayData> CREATOR = new DataParcelCreator();
  public final int version;
  public final byte[] data;

  public ByteArrayData(int version, byte[] data) {
    this.version = version;
    this.data = data;
  }

  /**
   * Uses version 1 when none is given.
   */
  public ByteArrayData(byte[] data) {
    this.version = 1;
    this.data = data;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int id = ParcelUtils2.beginObjectHeader(out, 20293);
    int i = this.version;
    ParcelUtils2.writeFieldHeader(out, 1, 4);
    out.writeInt(i);
    ParcelUtils2.writeByteArray(out, 2, this.data, false);
    ParcelUtils2.finishObjectHeader(out, id);
  }
}
