/*
 * Builds a table indexed by the ordinals of GeneratedMessageLite.MethodToInvoke, mapping seven
 * positions to the numbers 1 to 7. Each assignment sits in its own try, so a NoSuchFieldError
 * skips only that entry.
 */
package unnamed;

public final class AdTypeIndexMap {
    public static final int[] indices = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        try {
            // A lookup of indices[3] yields 1; any position not assigned here stays 0.
            indices[3] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[6] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[0] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[1] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
