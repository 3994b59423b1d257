package unnamed;

import android.util.SparseArray;

import java.util.EnumMap;

/**
 * Provides mapping between enum {@link ResultValue} values and
 * their respective int values.
 */
public final class PriorityMapping {

    public static EnumMap<ResultValue, Integer> b =
            new EnumMap<>(ResultValue.class);
    public static SparseArray<ResultValue> a = new SparseArray<>();

    static {
        b.put(ResultValue.DEFAULT, 0);
        b.put(ResultValue.VERY_LOW, 1);
        b.put(ResultValue.HIGHEST, 2);


        // Reverse the above mapping to be able to find enums from their int value
        for (ResultValue p : b.keySet()) {
            a.append(b.get(p), p);
        }
    }

    static public int a(ResultValue priority) {
        Integer val = b.get(priority);
        if (val == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return val;
    }

    static public ResultValue b(int priority) {
        ResultValue result = a.get(priority);
        if (result != null) {
            return result;
        }
        throw new IllegalArgumentException("Unknown Priority for value " + priority);
    }
}
