/*
 * Holds a title, a description, four flags and two string lists, and writes them as a headed
 * parcel object with fields numbered 2 through 9. The CREATOR reads them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableOptions extends AbstractSafeParcelable {

    public final String title;
    public final String description;
    public final boolean isPublic;
    public final boolean isActive;
    public final List<String> tags;
    public final boolean isLocked;
    public final boolean isHidden;
    public final List<String> labels;

    public ParcelableOptions(String title, String description, boolean isPublic, boolean isActive,
                             List<String> tags, boolean isLocked, boolean isHidden, List<String> labels) {
        this.title = title;
        this.description = description;
        this.isPublic = isPublic;
        this.isActive = isActive;
        this.tags = tags;
        this.isLocked = isLocked;
        this.isHidden = isHidden;
        // Only labels gets this empty-list default, so labels is never null after construction
        // while tags may be.
        this.labels = labels == null ? new ArrayList<>() : labels;
    }


    public static final Parcelable.Creator<ParcelableOptions> CREATOR = new ContestInfoParcelCreator();


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Numbering starts at 2. Each boolean is written as a header declaring 4 bytes, followed
        // by an int of 1 or 0.
        int headerStart = ParcelUtils2.beginObjectHeader(dest, 20293);
        ParcelUtils2.writeString(dest, 2, title, false);
        ParcelUtils2.writeString(dest, 3, description, false);
        ParcelUtils2.writeHeader(dest, 4, 4);
        dest.writeInt(isPublic ? 1 : 0);
        ParcelUtils2.writeHeader(dest, 5, 4);
        dest.writeInt(isActive ? 1 : 0);
        // The tags list is passed as given, so a null tags value reaches writeStringList
        // unchanged.
        ParcelUtils2.writeStringList(dest, 6, tags, false);
        ParcelUtils2.writeHeader(dest, 7, 4);
        dest.writeInt(isLocked ? 1 : 0);
        ParcelUtils2.writeHeader(dest, 8, 4);
        dest.writeInt(isHidden ? 1 : 0);
        ParcelUtils2.writeStringList(dest, 9, this.labels, false);
        ParcelUtils2.finishObjectHeader(dest, headerStart);
    }

}
