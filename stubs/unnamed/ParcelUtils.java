package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import java.util.ArrayList;

// Stand-in for a Google Play services internal.
/**
 * Binder transaction helpers (a parcelable or interface as one value of a call's data) and the
 * SafeParcel field reader that some creators call under this name (see ParcelUtils2).
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** Reads the value ParcelUtils3.writeParcelable wrote: 0 for null, else 1 and the parcelable. */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        ParcelUtils3.writeParcelable(parcel, value);
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        ParcelUtils3.writeBinder(parcel, value);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static int readHeaderEnd(Parcel parcel) {
        return ParcelUtils2.validateObjectHeader(parcel);
    }

    public static int readSize(Parcel parcel, int header) {
        return ParcelUtils2.readSize(parcel, header);
    }

    /** Fails unless a field read with readSize has the size its type needs. */
    public static void checkSize(Parcel parcel, int size, int required) {
        if (size != required) {
            throw new ParcelUtils2.ParseException("Expected size " + required + " got " + size, parcel);
        }
    }

    public static String readString(Parcel parcel, int header) {
        return ParcelUtils2.createString(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return ParcelUtils2.readLong(parcel, header);
    }

    public static int readInt(Parcel parcel, int header) {
        return ParcelUtils2.readInt(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return ParcelUtils2.readBoolean(parcel, header);
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        return ParcelUtils2.createStringList(parcel, header);
    }

    public static void skipField(Parcel parcel, int header) {
        ParcelUtils2.skipUnknownField(parcel, header);
    }

    public static void checkEnd(Parcel parcel, int end) {
        ParcelUtils2.ensureAtEnd(parcel, end);
    }
}
