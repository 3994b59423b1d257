/*
 * Models an ID3 comment frame with the fixed id "COMM" and three strings: language, description
 * and text. It can be written to and rebuilt from a Parcel. The Parcel constructor and
 * writeToParcel must handle the strings in the same order, language then description then text.
 * equals and hashCode both cover all three fields, so two frames that are equal also hash the
 * same.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentFrame extends Id3Frame {

    public static final Parcelable.Creator<CommentFrame> CREATOR = new WuParcelCreator();

    public final String language;

    public final String description;

    public final String text;

    /**
     * Fields are stored as given. Any of them may be null: hashCode counts a null as 0, and
     * Parcel.writeString accepts null.
     */
    public CommentFrame(String s1, String s2, String s3){
        super("COMM");

        this.language = s1;
        this.description = s2;
        this.text = s3;
    }

    /**
     * Reads the three strings in the order writeToParcel writes them. If either order changes
     * without the other, the fields end up swapped.
     */
    public CommentFrame(Parcel parcel) {
        super("COMM");

        this.language = parcel.readString();
        this.description = parcel.readString();
        this.text = parcel.readString();
    }

    /**
     * Requires exactly the CommentFrame class. It then compares description, language and text
     * pairwise through BufferConfig.equal and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object object) {

        if (this == object) {
            return true;
        }

        if (object != null) {
            Object obj = object.getClass();
            if (CommentFrame.class == obj) {
                CommentFrame otherFrame = (CommentFrame) object;
                String s1 = this.description;
                String s2 = otherFrame.description;
                boolean comparisonResult = BufferConfig.equal(s1, s2);

                if (comparisonResult) {

                    s1 = this.language;
                    s2 = otherFrame.language;
                    comparisonResult = BufferConfig.equal(s1, s2);

                    if (comparisonResult) {
                        String s = this.text;
                        obj = otherFrame.text;
                        boolean equalResult = BufferConfig.equal(s, obj);
                        if (equalResult) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Folds language, description and text in that order, with seed 17 and multiplier 31 (527 is
     * 17*31). Example with all three null: (0+527)*31 = 16337, then (16337+0)*31 = 506447, then +0
     * gives 506447.
     */
    @Override
    public final int hashCode() {
        int charSequenceHashCode = 0;
        String s = this.language;
        int cachedHashCode = s != null ? s.hashCode() : 0;
        cachedHashCode = (cachedHashCode + 527) * 31;
        s = this.description;
        cachedHashCode = (cachedHashCode + (s != null ? s.hashCode() : 0)) * 31;
        s = this.text;
        if (s != null) {
            charSequenceHashCode = s.hashCode();
        }
        return cachedHashCode + charSequenceHashCode;
    }

    /**
     * Must keep the same field order as the Parcel constructor reads.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int param) {

        String s = this.language;
        parcel.writeString(s);

        s = this.description;
        parcel.writeString(s);

        s = this.text;
        parcel.writeString(s);
    }
}
