/*
 * Parcelable record of account, pricing, link and timing fields. One constructor copies another
 * instance field by field; the other takes every field as an argument. writeToParcel writes each
 * field under a numeric tag, from 2 to 12, between a header start and a header end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEntity extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableEntity> CREATOR = new ParcelableCreator();

    public String accountId;
    public String accountName;
    public UserAttribute pricing;
    public long startTime;
    public boolean active;
    public String tag;
    public LinkInfo primaryLink;
    public long endTime;
    public LinkInfo secondaryLink;
    public long updateTime;
    public LinkInfo tertiaryLink;

    /**
     * Shallow copy: strings and nested objects are shared with the other instance, not duplicated.
     */
    public ParcelableEntity(ParcelableEntity other) {
        this.accountId = other.accountId;
        this.accountName = other.accountName;
        this.pricing = other.pricing;
        this.startTime = other.startTime;
        this.active = other.active;
        this.tag = other.tag;
        this.primaryLink = other.primaryLink;
        this.endTime = other.endTime;
        this.secondaryLink = other.secondaryLink;
        this.updateTime = other.updateTime;
        this.tertiaryLink = other.tertiaryLink;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned header position is needed by writeHeaderEnd at the end, so every field
        // write must come between the two calls.
        int header = ParcelUtils2.writeHeaderStart(out, 20293);
        // active is read first but written later, under tag 6 after startTime.
        boolean active = this.active;
        // Tags and their order set the parcel layout, which the CREATOR's reading has to match.
        ParcelUtils2.writeStringField(out, 2, this.accountId, false);
        ParcelUtils2.writeStringField(out, 3, this.accountName, false);
        ParcelUtils2.writeParcelableField(out, 4, this.pricing, flags, false);
        long startTime = this.startTime;
        // Primitive fields get an explicit header with their byte size: 8 for each long, and 4 for
        // the boolean, written as int 1 or 0.
        ParcelUtils2.writeFieldHeader(out, 5, 8);
        out.writeLong(startTime);
        ParcelUtils2.writeFieldHeader(out, 6, 4);
        out.writeInt(active ? 1 : 0);
        ParcelUtils2.writeStringField(out, 7, this.tag, false);
        ParcelUtils2.writeParcelableField(out, 8, this.primaryLink, flags, false);
        long endTime = this.endTime;
        ParcelUtils2.writeFieldHeader(out, 9, 8);
        out.writeLong(endTime);
        ParcelUtils2.writeParcelableField(out, 10, this.secondaryLink, flags, false);
        long updateTime = this.updateTime;
        ParcelUtils2.writeFieldHeader(out, 11, 8);
        out.writeLong(updateTime);
        ParcelUtils2.writeParcelableField(out, 12, this.tertiaryLink, flags, false);
        ParcelUtils2.writeHeaderEnd(out, header);
    }

    /**
     * The arguments come in the same order as parcel tags 2 through 12.
     */
    public ParcelableEntity(String accountId, String accountName, UserAttribute pricing, long startTime, boolean active, String tag, LinkInfo primaryLink, long endTime, LinkInfo secondaryLink, long updateTime, LinkInfo tertiaryLink) {
        this.accountId = accountId;
        this.accountName = accountName;
        this.pricing = pricing;
        this.startTime = startTime;
        this.active = active;
        this.tag = tag;
        this.primaryLink = primaryLink;
        this.endTime = endTime;
        this.secondaryLink = secondaryLink;
        this.updateTime = updateTime;
        this.tertiaryLink = tertiaryLink;
    }
}
