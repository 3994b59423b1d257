package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * An ad request in its parcel form (AdRequestBuilder.buildAdRequest makes it): fields 1 to 22 in
 * the order AdRequestParcelCreator reads them.
 */
public final class AdRequest3 extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AdRequest3> CREATOR = new AdRequestParcelCreator();
    public final int version;
    public final long birthday;
    public final Bundle extras;
    public final int gender;
    public final List<String> testDevices;
    public final boolean isTestDevice;
    public final int taggedForChild;
    public final boolean flag8;
    public final String text9;
    public final TargetingParcel targeting;
    public final Location location;
    public final String text12;
    public final Bundle networkExtras;
    public final Bundle customExtras;
    public final List<String> categoryExclusions;
    public final String text16;
    public final String callerClass;
    public final boolean usesPlacementTargeting;
    public final RequestInfoParcel requestInfo;
    public final int taggedForUnderAge;
    public final String maxRating;
    public final List<String> keywords;

    public AdRequest3(int version, long birthday, Bundle extras, int gender, List<String> testDevices, boolean isTestDevice,
                      int taggedForChild, boolean flag8, String text9, TargetingParcel targeting, Location location,
                      String text12, Bundle networkExtras, Bundle customExtras, List<String> categoryExclusions, String text16,
                      String callerClass, boolean usesPlacementTargeting, RequestInfoParcel requestInfo, int taggedForUnderAge,
                      String maxRating, List<String> keywords) {
        this.version = version;
        this.birthday = birthday;
        this.extras = extras;
        this.gender = gender;
        this.testDevices = testDevices;
        this.isTestDevice = isTestDevice;
        this.taggedForChild = taggedForChild;
        this.flag8 = flag8;
        this.text9 = text9;
        this.targeting = targeting;
        this.location = location;
        this.text12 = text12;
        this.networkExtras = networkExtras;
        this.customExtras = customExtras;
        this.categoryExclusions = categoryExclusions;
        this.text16 = text16;
        this.callerClass = callerClass;
        this.usesPlacementTargeting = usesPlacementTargeting;
        this.requestInfo = requestInfo;
        this.taggedForUnderAge = taggedForUnderAge;
        this.maxRating = maxRating;
        this.keywords = keywords;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelUtils2.beginObjectHeader(out, 20293);
        ParcelUtils2.writeFieldHeader(out, 1, 4);
        out.writeInt(this.version);
        ParcelUtils2.writeFieldHeader(out, 2, 8);
        out.writeLong(this.birthday);
        ParcelUtils2.writeBundle(out, 3, this.extras, false);
        ParcelUtils2.writeFieldHeader(out, 4, 4);
        out.writeInt(this.gender);
        ParcelUtils2.writeStringList(out, 5, this.testDevices, false);
        ParcelUtils2.writeFieldHeader(out, 6, 4);
        out.writeInt(this.isTestDevice ? 1 : 0);
        ParcelUtils2.writeFieldHeader(out, 7, 4);
        out.writeInt(this.taggedForChild);
        ParcelUtils2.writeFieldHeader(out, 8, 4);
        out.writeInt(this.flag8 ? 1 : 0);
        ParcelUtils2.writeString(out, 9, this.text9, false);
        ParcelUtils2.writeParcelable(out, 10, this.targeting, flags, false);
        ParcelUtils2.writeParcelable(out, 11, this.location, flags, false);
        ParcelUtils2.writeString(out, 12, this.text12, false);
        ParcelUtils2.writeBundle(out, 13, this.networkExtras, false);
        ParcelUtils2.writeBundle(out, 14, this.customExtras, false);
        ParcelUtils2.writeStringList(out, 15, this.categoryExclusions, false);
        ParcelUtils2.writeString(out, 16, this.text16, false);
        ParcelUtils2.writeString(out, 17, this.callerClass, false);
        ParcelUtils2.writeFieldHeader(out, 18, 4);
        out.writeInt(this.usesPlacementTargeting ? 1 : 0);
        ParcelUtils2.writeParcelable(out, 19, this.requestInfo, flags, false);
        ParcelUtils2.writeFieldHeader(out, 20, 4);
        out.writeInt(this.taggedForUnderAge);
        ParcelUtils2.writeString(out, 21, this.maxRating, false);
        ParcelUtils2.writeStringList(out, 22, this.keywords, false);
        ParcelUtils2.finishObjectHeader(out, start);
    }
}
