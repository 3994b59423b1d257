package unnamed;

import android.util.SparseArray;

import java.util.EnumMap;

/**
 * Provides mapping between enum {@link ResultValue} values and
 * their respective int values.
 */
public final class PriorityMapping {

    public static EnumMap<ResultValue, Integer> VALUE_BY_PRIORITY =
            new EnumMap<>(ResultValue.class);
    public static SparseArray<ResultValue> PRIORITY_BY_VALUE = new SparseArray<>();

    static {
        VALUE_BY_PRIORITY.put(ResultValue.DEFAULT, 0);
        VALUE_BY_PRIORITY.put(ResultValue.VERY_LOW, 1);
        VALUE_BY_PRIORITY.put(ResultValue.HIGHEST, 2);


        // Reverse the above mapping to be able to find enums from their int value
        for (ResultValue p : VALUE_BY_PRIORITY.keySet()) {
            PRIORITY_BY_VALUE.append(VALUE_BY_PRIORITY.get(p), p);
        }
    }

    static public int toInt(ResultValue priority) {
        Integer val = VALUE_BY_PRIORITY.get(priority);
        if (val == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return val;
    }

    static public ResultValue valueOf(int priority) {
        ResultValue result = PRIORITY_BY_VALUE.get(priority);
        if (result != null) {
            return result;
        }
        throw new IllegalArgumentException("Unknown Priority for value " + priority);
    }
}
