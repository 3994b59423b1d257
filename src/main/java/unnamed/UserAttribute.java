/*
 * Parcelable record of a named, timestamped attribute whose value sits in typed slots for long,
 * double or string. The typed constructor sorts an Object into exactly one slot, while the raw
 * constructor sets the fields as given. getValue reads the value back, and writeToParcel writes
 * the fields under numbered headers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttribute extends AbstractSafeParcelable {
    /**
     * Creator that Android's Parcelable mechanism uses to rebuild instances.
     */
    public static final Parcelable.Creator<UserAttribute> CREATOR = new PayloadCreator();
    /**
     * The typed constructor always sets type to 2; in the raw constructor, type 1 makes the float
     * argument supply the double slot.
     */
    public final int type;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final String stringValue;
    public final String source;
    public final Double doubleValue;

    public UserAttribute(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String source, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;

        // With type 1 the double argument is ignored; for example, floatValue 1.5f gives
        // doubleValue 1.5, and a null float gives null.
        if (type == 1) {
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValue;
        }

        this.stringValue = stringValue;
        this.source = source;
    }

    public UserAttribute(UserAttributeSource userAttribute) {
        this(userAttribute.name, userAttribute.timestamp, userAttribute.value, userAttribute.source);
    }

    /**
     * Checks the long, double and string slots in that order and returns the first non-null one,
     * so if several slots are filled the long wins.
     */
    public final Object getValue() {
        Long l = this.longValue;
        if (l != null) {
            return l;
        }
        Double d = this.doubleValue;
        if (d != null) {
            return d;
        }
        String str = this.stringValue;
        if (str != null) {
            return str;
        }
        return null;
    }

    public UserAttribute(String name, long timestamp, Object value, String source) {
        // The name must be non-empty, and it is checked before any field is set.
        ParcelUtils2.checkNotEmpty(name);

        this.type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.source = source;
        // Each supported type fills one slot and leaves the others null. Integer and Float are not
        // accepted, so passing 5 instead of 5L throws IllegalArgumentException.
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written under numbered headers; no field 5 is written, and the long and
        // double slots are left out when null.
        int headerStart = ParcelUtils2.beginObjectHeader(parcel, 20293);
        int type = this.type;
        // The size given in a header matches the value that follows: 4 for the int, 8 for a long
        // or double.
        ParcelUtils2.writeHeader(parcel, 1, 4);
        parcel.writeInt(type);
        ParcelUtils2.writeString(parcel, 2, this.name, false);
        long timestamp = this.timestamp;
        ParcelUtils2.writeHeader(parcel, 3, 8);
        parcel.writeLong(timestamp);
        Long l = this.longValue;
        if (l != null) {
            ParcelUtils2.writeHeader(parcel, 4, 8);
            parcel.writeLong(l.longValue());
        }
        ParcelUtils2.writeString(parcel, 6, this.stringValue, false);
        ParcelUtils2.writeString(parcel, 7, this.source, false);
        Double d = this.doubleValue;
        if (d != null) {
            ParcelUtils2.writeHeader(parcel, 8, 8);
            parcel.writeDouble(d.doubleValue());
        }

        // Must come after every field write, since it ends the object begun at headerStart.
        ParcelUtils2.finishObjectHeader(parcel, headerStart);
    }
}
