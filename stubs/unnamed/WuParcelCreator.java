package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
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
