/*
 * Parcelable record of a time range, an enabled flag, three strings and a Bundle. writeToParcel
 * lays these out as numbered fields between a header that ParcelUtils2 opens and closes, and
 * CREATOR is the Parcelable.Creator registered for this type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class DataBundle extends AbstractSafeParcelable {
  public static final Parcelable.Creator<DataBundle> CREATOR = new ContestParcelCreator2();
  public final boolean enabled;
  public final String title;
  public final String subtitle;
  public final String details;
  public final Bundle extras;
  public final long startTime;
  public final long endTime;
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The position returned here must be passed to finishHeader at the end, after every field is
    // written.
    int header = ParcelUtils2.beginHeader(parcel, 20293);
    long startTime = this.startTime;
    // Field id 1 with a size of 8 bytes for the long. Ids 1 to 7 identify each field, so
    // renumbering them changes the written layout.
    ParcelUtils2.writeHeader(parcel, 1, 8);
    parcel.writeLong(startTime);
    long endTime = this.endTime;
    ParcelUtils2.writeHeader(parcel, 2, 8);
    parcel.writeLong(endTime);
    // The boolean goes out as a 4-byte int field, 1 for true and 0 for false.
    int value = this.enabled ? 1 : 0;
    ParcelUtils2.writeHeader(parcel, 3, 4);
    parcel.writeInt(value);
    ParcelUtils2.writeString(parcel, 4, this.title, false);
    ParcelUtils2.writeString(parcel, 5, this.subtitle, false);
    ParcelUtils2.writeString(parcel, 6, this.details, false);
    ParcelUtils2.writeBundle(parcel, 7, this.extras, false);
    ParcelUtils2.finishHeader(parcel, header);
  }
  public DataBundle(long startTime, long endTime, boolean enabled, String title, String subtitle, String details, Bundle extras) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.enabled = enabled;
    this.title = title;
    this.subtitle = subtitle;
    this.details = details;
    this.extras = extras;
  }
}
