/*
 * Builds, at class load, the ordinal-to-case table that RepeatedItemsMessage.dynamicMethod
 * switches on; indexes 3, 4, 2, 5, 6, 0 and 1 map to cases 1 through 7.
 */
package unnamed;

// Maps operation ordinals to the case numbers used in switch dispatch.
public final class MessageOperationSwitchMap {

    /**
     * dynamicMethod indexes this with operation minus 1, so operation 4 reads slot 3 and selects
     * case 1, creating a new message; unset slots stay 0 and end in UnsupportedOperationException.
     */
    public static final int[] ordinalMap = new int[GeneratedMessageLite.MethodToInvoke.values().length];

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
