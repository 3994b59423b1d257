/*
 * Holds a bundle of request data together with package, permission, version and process details.
 * It writes them to a parcel as eleven numbered fields between an object header and its closing.
 * CREATOR rebuilds instances from such a parcel. The instance, id and poolKey fields are never
 * written, so they do not survive parcelling.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Field ids 1 to 11 and their types must match what ContestEntryParcelableCreator reads, or unparceling misreads
 * every later field.
 */
@ParametersAreNonnullByDefault
public final class ContestEntryParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContestEntryParcelable> CREATOR = new ContestEntryParcelableCreator();
    public final Bundle extras;
    public final AppSettings metadata;
    public final ApplicationInfo applicationInfo;
    public final String packageName;
    public final List<String> permissions;
    public final PackageInfo packageInfo;
    public final String versionName;
    public final boolean enabled;
    public final String processName;
    /**
     * Not final, unlike the fields above, so it can be replaced after construction; it is still
     * written as field 10.
     */
    public ProxyPayload payload;
    // As a provider module (ProvidedFieldFactory, StringProviderFactory read it): what it provides and its id.
    public Object instance;
    public String id;
    public String tag;
    /** The key of the cache pool a cached request is removed from; not parcelled. */
    public String poolKey;

    /**
     * The request argument is kept as extras; instance, id and poolKey start out null.
     */
    public ContestEntryParcelable(Bundle request, AppSettings metadata, ApplicationInfo applicationInfo, String packageName, List<String> permissions, PackageInfo packageInfo, String versionName, boolean enabled, String processName, ProxyPayload payload, String tag) {
        this.extras = request;
        this.metadata = metadata;
        this.packageName = packageName;
        this.applicationInfo = applicationInfo;
        this.permissions = permissions;
        this.packageInfo = packageInfo;
        this.versionName = versionName;
        this.enabled = enabled;
        this.processName = processName;
        this.payload = payload;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel part, int flags) {
        // k must be passed back to finishObjectHeader after the last field.
        int k = ParcelUtils2.beginObjectHeader(part, 20293);
        ParcelUtils2.writeBundle(part, 1, extras, false);
        ParcelUtils2.writeParcelable(part, 2, metadata, flags, false);
        ParcelUtils2.writeParcelable(part, 3, applicationInfo, flags, false);
        ParcelUtils2.writeString(part, 4, packageName, false);
        ParcelUtils2.writeStringList(part, 5, permissions, false);
        ParcelUtils2.writeParcelable(part, 6, packageInfo, flags, false);
        ParcelUtils2.writeString(part, 7, versionName, false);
        boolean enabled = this.enabled;
        // The boolean has no helper call here: a header for field 8 with size 4 is written, then
        // the value as an int, 1 for true and 0 for false.
        ParcelUtils2.writeHeader(part, 8, 4);
        part.writeInt(enabled ? 1 : 0);
        ParcelUtils2.writeString(part, 9, processName, false);
        ParcelUtils2.writeParcelable(part, 10, payload, flags, false);
        ParcelUtils2.writeString(part, 11, tag, false);
        // Closes the object started by beginObjectHeader, using the position it returned.
        ParcelUtils2.finishObjectHeader(part, k);
    }
}
