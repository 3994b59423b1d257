/*
 * Parcelable creator that rebuilds an AttachedPictureFrame from a Parcel and allocates typed
 * AttachedPictureFrame arrays of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AttachedPictureFrameCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new AttachedPictureFrame(parcel);
  }

  @Override
  public final Object[] newArray(int itemCount) {
    return new AttachedPictureFrame[itemCount];
  }
}
