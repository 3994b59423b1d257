package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds CommentFrame from a parcel.
 */
public final class WuParcelCreator implements Parcelable.Creator<CommentFrame> {
    @Override
    public CommentFrame createFromParcel(Parcel parcel) {
        return new CommentFrame(parcel);
    }

    @Override
    public CommentFrame[] newArray(int size) {
        return new CommentFrame[size];
    }
}
