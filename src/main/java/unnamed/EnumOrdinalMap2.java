/*
 * Builds, once in a static initializer, a table indexed by the ordinal of MethodToInvoke that
 * holds the case numbers 1 to 7, so a switch can look up its case by ordinal.
 */
package unnamed;

// Maps the enum's values to switch case numbers.
public final class EnumOrdinalMap2 {
    public static final int[] ordinalMap;

    static {
        // Sized to the enum's value count, so any slot not assigned below stays 0; for example,
        // ordinal 3 maps to case 1 and ordinal 0 to case 6.
        ordinalMap = new int[GeneratedMessageLite.MethodToInvoke.values().length];
        // Each assignment has its own try, so a failure on one leaves the remaining entries still
        // filled.
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
