/*
 * Holds a group of scheme data entries, each keyed by a UUID, and carries them across Android
 * parcels. The outer class is its own comparator, and the array constructor sorts with it and then
 * rejects two entries that share a UUID. Equality and hashing go through the entries array. Two
 * instances built by that constructor from the same entries in different orders end up with equal
 * arrays and compare equal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.UUID;

public final class DrmInitData implements Parcelable, Comparator<DrmInitData.SchemeData> {
    public static final Parcelable.Creator<DrmInitData> CREATOR = new DrmInitDataCreator();
    public final int count;
    public final SchemeData[] entries;
    /**
     * Cached hash, where zero means not yet computed; an array whose hash really is zero is
     * therefore recomputed on every call.
     */
    public int hash;

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && DrmInitData.class == obj.getClass()) {
            return Arrays.equals(this.entries, ((DrmInitData) obj).entries);
        }
        return false;
    }

    public final int hashCode() {
        if (this.hash == 0) {
            this.hash = Arrays.hashCode(this.entries);
        }
        return this.hash;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the entries are written, and the Parcel constructor rebuilds count from the array
        // length it reads back.
        parcel.writeTypedArray(this.entries, 0);
    }

    public final int compare(SchemeData left, SchemeData right) {
        SchemeData first = left;
        SchemeData second = right;
        // When the left entry has the common UUID, it sorts after any entry without it and ties
        // with another common one; otherwise the two entries are ordered by UUID.
        if (!CommonUuids.COMMON_UUID.equals(first.uuid)) {
            return first.uuid.compareTo(second.uuid);
        }
        return CommonUuids.COMMON_UUID.equals(second.uuid) ? 0 : 1;
    }

    public DrmInitData(Parcel in) {
        this.entries = in.createTypedArray(SchemeData.CREATOR);
        this.count = this.entries.length;
    }

    /**
     * With copyArray false, the caller's array is sorted in place and kept as entries, so later
     * writes to that array change this object.
     */
    public DrmInitData(boolean copyArray, SchemeData... schemeDatas) {
        SchemeData[] schemeDataArr;
        if (copyArray) {
            schemeDataArr = schemeDatas.clone();
        } else {
            schemeDataArr = schemeDatas;
        }
        Arrays.sort(schemeDataArr, this);
        int i = 1;
        while (true) {
            int index = i;
            if (index < schemeDataArr.length) {
                // Sorting makes equal UUIDs adjacent, so checking neighbours finds every
                // duplicate; for example, plain UUIDs B, A, B sort to A, B, B, and the check at
                // index 2 throws.
                if (schemeDataArr[index - 1].uuid.equals(schemeDataArr[index].uuid)) {
                    throw new IllegalArgumentException("Duplicate data for uuid: " + schemeDataArr[index].uuid);
                }
                i = index + 1;
            } else {
                this.entries = schemeDataArr;
                this.count = schemeDataArr.length;
                return;
            }
        }
    }

    /**
     * One entry holds a UUID, a MIME type, a payload and a secure-decoder flag. Its parcel form is
     * written and read field by field in the same order.
     */
    public static final class SchemeData implements Parcelable {
        public static final Parcelable.Creator<SchemeData> CREATOR = new SchemeDataCreator();
        public final byte[] data;
        public int hashCache;
        public final String mimeType;
        public final boolean requiresSecureDecoder;
        public final UUID uuid;

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (!(obj instanceof SchemeData)) {
                return false;
            }
            if (obj == this) {
                return true;
            }
            SchemeData schemeData = (SchemeData) obj;
            // requiresSecureDecoder is not compared, so entries that differ only in that flag are
            // equal; a null mimeType on this side throws here.
            return this.mimeType.equals(schemeData.mimeType) && BufferConfig.areEqual(this.uuid, schemeData.uuid) && Arrays.equals(this.data, schemeData.data);
        }

        public final int hashCode() {
            if (this.hashCache == 0) {
                // Computed as ((uuid hash * 31) + mime hash) * 31 + data hash; as in the outer
                // class, a zero result is recomputed on each call.
                this.hashCache = (Arrays.hashCode(this.data) + (((this.uuid.hashCode() * 31) + this.mimeType.hashCode()) * 31));
            }
            return this.hashCache;
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            // The UUID goes out as two longs, most significant first, and the Parcel constructor
            // reads them back in that order; the flag goes last as a single byte, 1 or 0.
            parcel.writeLong(this.uuid.getMostSignificantBits());
            parcel.writeLong(this.uuid.getLeastSignificantBits());
            parcel.writeString(this.mimeType);
            parcel.writeByteArray(this.data);
            parcel.writeByte(this.requiresSecureDecoder ? (byte) 1 : 0);
        }

        public SchemeData(UUID uuid, String mimeType, byte[] data) {
            // uuid and data are required non-null, but mimeType is not checked.
            Objects.requireNonNull(uuid);
            this.uuid = uuid;
            this.mimeType = mimeType;
            Objects.requireNonNull(data);
            this.data = data;
            this.requiresSecureDecoder = false;
        }

        public SchemeData(Parcel in) {
            this.uuid = new UUID(in.readLong(), in.readLong());
            this.mimeType = in.readString();
            this.data = in.createByteArray();
            this.requiresSecureDecoder = in.readByte() != 0;
        }
    }
}
