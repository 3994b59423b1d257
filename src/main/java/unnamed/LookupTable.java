/*
 * Holds a fixed table of ten int values in allowedValues, kept in the order listed rather than
 * sorted.
 */
package unnamed;

public final class LookupTable extends ReflectionTable {
    public static final int[] allowedValues = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
}
