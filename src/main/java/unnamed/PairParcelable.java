/*
 * An Android Parcelable holding two strings, written as field 1 (the key name) and field 2 (the
 * value) between a header begin and finish. CREATOR rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.ParametersAreNonnullByDefault;

/** Parcelable pair of strings. */
@ParametersAreNonnullByDefault
public final class PairParcelable extends AbstractSafeParcelable {
  /** Creator for PairParcelables */
  public static final Parcelable.Creator<PairParcelable> CREATOR = new PairParcelCreator();
  public final String keyName;
  public final String keyValue;

  public PairParcelable(String keyName, String keyValue) {
    this.keyName = keyName;
    this.keyValue = keyValue;
  }

  /** Writes data for this PairParcelable */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The header's start position is kept so finishHeader can close the same header after both
    // fields are written.
    int beginHeader = ParcelUtils2.beginHeader(dest, 20293);
    ParcelUtils2.writeString(dest, 1, keyName, false);
    ParcelUtils2.writeString(dest, 2, keyValue, false);
    ParcelUtils2.finishHeader(dest, beginHeader);
  }
}
