package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

/** Stand-in for a measurement SDK internal (not rebuilt): the measurement utilities the component hands out. */
public class MeasurementUtil {

    /** Whether a parameter name is one the SDK keeps for itself ("_" or "firebase_" prefixed). */
    public static boolean isReservedName(String name) {
        return name != null && (name.startsWith("_") || name.startsWith("firebase_"));
    }

    /** Whether a parameter value is of a type events cannot carry. */
    public static boolean isUnsupportedType(Object value) {
        return !(value instanceof String || value instanceof Long || value instanceof Double || value instanceof Bundle[]
                || value instanceof Parcelable[] || value instanceof java.util.ArrayList);
    }

    /** The user properties as a bundle of name to value. */
    public static Bundle toBundle(java.util.List<UserAttribute> properties) {
        Bundle bundle = new Bundle();
        if (properties != null) {
            for (UserAttribute property : properties) {
                Object value = property.getValue();
                if (value instanceof String) {
                    bundle.putString(property.name, (String) value);
                } else if (value instanceof Long) {
                    bundle.putLong(property.name, (Long) value);
                } else if (value instanceof Double) {
                    bundle.putDouble(property.name, (Double) value);
                }
            }
        }
        return bundle;
    }
}
