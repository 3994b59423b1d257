/*
 * Parcelable share content holding a SharedContent and a place id, written after the ShareModel
 * fields and read back in the same order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class OpenGraphContent extends ShareModel<OpenGraphContent, Object> {
    public static final Parcelable.Creator<OpenGraphContent> CREATOR = new Parcelable.Creator() {
        @Override
        public OpenGraphContent createFromParcel(Parcel parcel) {
            return new OpenGraphContent(parcel);
        }

        @Override
        public OpenGraphContent[] newArray(int size) {
            return new OpenGraphContent[size];
        }
    };
    public final SharedContent shareContent;
    public final String placeId;

    public OpenGraphContent(Parcel parcel) {
        super(parcel);
        SharedContent.Builder builder = new SharedContent.Builder();
        // readParcelable may return null; shareContent is then built from an empty builder, so it
        // is never null.
        ParcelableBundle readContent = (SharedContent) parcel.readParcelable(SharedContent.class.getClassLoader());
        if (readContent != null) {
            // The builder gets a clone of the read bundle, so its extras are a separate Bundle
            // from readContent's.
            builder.extras.putAll((Bundle) readContent.bundle.clone());
            String string = readContent.bundle.getString("og:type");
            builder.extras.putString("og:type", string);
        }
        this.shareContent = new SharedContent(builder);
        this.placeId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes superclass fields, then shareContent, then placeId, the order the Parcel constructor
     * reads them; changing one side alone breaks unparceling.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.shareContent, 0);
        parcel.writeString(this.placeId);
    }
}
