package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a library internal that the first commit's library copy ResultCreator4 names.
/**
 * A parcelable part of a ParcelResult (ResultCreator4 reads it); it carries no field that is
 * read, so it writes and reads nothing.
 */
public final class NodeItem implements Parcelable {
    public static final Creator<NodeItem> CREATOR = new Creator<NodeItem>() {
        @Override
        public NodeItem createFromParcel(Parcel in) {
            return new NodeItem();
        }

        @Override
        public NodeItem[] newArray(int size) {
            return new NodeItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
