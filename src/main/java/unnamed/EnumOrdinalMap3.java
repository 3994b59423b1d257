/*
 * The static block fills this once, during class initialization: ordinals 0 to 6 map to case
 * numbers 6, 7, 3, 1, 2, 4 and 5, and any ordinal past 6 keeps the default 0.
 */
package unnamed;

// Lookup table from enum ordinals to switch case indices.
public final class EnumOrdinalMap3 {
    /**
     * Sized by the enum's constant count, so the writes below need at least seven constants.
     */
    public static final  int[] ordinalMap  = new int[GeneratedMessageLite.MethodToInvoke.values().length];
    static {
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }

    }
}
