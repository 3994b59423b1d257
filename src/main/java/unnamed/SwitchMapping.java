/*
 * Lookup table from GeneratedMessageLite.MethodToInvoke ordinals to the case numbers of a switch,
 * filled once in the static initializer.
 */
package unnamed;

public final class SwitchMapping {
    /**
     * Sized to the number of GeneratedMessageLite.MethodToInvoke.values() entries. Maps ordinal positions to case numbers 1 to 7;
     * unassigned positions stay 0.
     */
    public static final int[] ordinalMapping = new int[GeneratedMessageLite.MethodToInvoke.values().length];
    static {
        // Each entry is set in its own try block catching NoSuchFieldError, so such an error stops
        // only that entry, which stays 0; e.g. ordinal 3 maps to case 1 and ordinal 0 to case 6.
        try {
            ordinalMapping[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
