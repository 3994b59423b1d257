package unnamed;

import android.os.Parcelable;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * An ID3 metadata frame, identified by its four-character frame id (e.g. "APIC", "COMM").
 */
public abstract class Id3Frame implements Parcelable {

    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
