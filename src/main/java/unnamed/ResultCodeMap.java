/*
 * Lookup table that maps a GeneratedMessageLite.MethodToInvoke ordinal to a case number from 1 to
 * 7, sized to the enum's value count. For example, ordinal 3 maps to 1 and ordinal 0 maps to 6;
 * any ordinal not assigned stays 0.
 */
package unnamed;

// Switch table over the ProtoEnum values
public final class ResultCodeMap {
    public static final int[] resultCodes = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        try {
            resultCodes[3] = 1;
        } catch (NoSuchFieldError ignored) {}

        try {
            resultCodes[4] = 2;
        } catch (NoSuchFieldError ignored) {}

        try {
            resultCodes[2] = 3;
        } catch (NoSuchFieldError ignored) {}

        try {
            resultCodes[5] = 4;
        } catch (NoSuchFieldError ignored) {}

        try {
            resultCodes[6] = 5;
        } catch (NoSuchFieldError ignored) {}

        try {
            resultCodes[0] = 6;
        } catch (NoSuchFieldError ignored) {}

        try {
            resultCodes[1] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
