/*
 * Parcelable that pairs a name with a version, where a long version takes precedence over a
 * deprecated int version. equals, hashCode and toString all use getVersion, so objects with the
 * same name and effective version are equal whichever constructor built them. writeToParcel writes
 * a safe-parcel object with the name, the raw legacy int and the effective version as fields 1 to
 * 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;

public class NamedVersion extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<NamedVersion> CREATOR = new NamedVersionCreator();
    public final String name;
    @Deprecated
    public final int legacyVersion;
    public final long version;

    public NamedVersion(
            @RecentlyNonNull String name,
            @RecentlyNonNull int legacyVersion,
            @RecentlyNonNull long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    public NamedVersion(
            @RecentlyNonNull String name,
            @RecentlyNonNull long version) {
        this.name = name;
        this.version = version;
        // The two-argument form marks the legacy value as unused with -1.
        this.legacyVersion = -1;
    }

    // Falls back to the legacy int version when no long version is set
    @RecentlyNonNull
    public long getVersion() {
        // Example: version -1 with legacyVersion 7 gives 7, and version 12 gives 12 whatever
        // legacyVersion holds.
        return version == -1L ? legacyVersion : version;
    }

    @Override
    @RecentlyNonNull
    public boolean equals(Object other) {
        if (!(other instanceof NamedVersion)) {
            return false;
        }

        NamedVersion otherNamedVersion = (NamedVersion)other;
        // Names match when both are null or when they are equal strings.
        return ((name != null && name.equals(otherNamedVersion.name))
                || (name == null && otherNamedVersion.name == null))
                && getVersion() == otherNamedVersion.getVersion();
    }

    @Override
    @RecentlyNonNull
    public int hashCode() {
        // Hashes the same name and effective version that equals compares, so the two stay
        // consistent.
        return Arrays.hashCode(new Object[]{name, Long.valueOf(getVersion())});
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        ObjectStringHelper stringHelper = new ObjectStringHelper(this, null);
        stringHelper.add("name", name);
        stringHelper.add("version", getVersion());
        return stringHelper.toString();
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, @RecentlyNonNull int flags) {
        // The returned start position is handed to finishObjectHeader once all fields are written.
        int start = ParcelUtils2.beginObjectHeader(dest, 20293);
        ParcelUtils2.writeString(dest, 1, name, false);
        int legacy = this.legacyVersion;
        // Field header: field id and payload size in bytes
        ParcelUtils2.writeHeader(dest, 2, 4);
        dest.writeInt(legacy);
        // Field 3 carries the effective version, not the raw field, so a reader sees the legacy
        // value when version is -1.
        long currentVersion = getVersion();
        ParcelUtils2.writeHeader(dest, 3, 8);
        dest.writeLong(currentVersion);
        ParcelUtils2.finishObjectHeader(dest, start);
    }
}
