package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a library internal that the first commit's library copy ResultCreator4 names.
/**
 * A parcelable part of a ParcelResult (ResultCreator4 reads it); it carries no field that is
 * read, so it writes and reads nothing.
 */
public final class NodeMeta implements Parcelable {
    public static final Creator<NodeMeta> CREATOR = new Creator<NodeMeta>() {
        @Override
        public NodeMeta createFromParcel(Parcel in) {
            return new NodeMeta();
        }

        @Override
        public NodeMeta[] newArray(int size) {
            return new NodeMeta[size];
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
