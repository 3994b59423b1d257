/*
 * Holds a lookup table, filled once when the class loads, that turns MethodToInvoke ordinals into
 * switch case numbers: indexes 3, 4, 2, 5, 6, 0 and 1 receive 1 through 7 in that order.
 */
package unnamed;

// Maps LiteMessage operation ordinals to the case numbers used in switch dispatch.
public final class LiteOperationSwitchMap
{
    /**
     * Slots never assigned keep 0, which a switch over this table treats as no case.
     */
    public static final int[] ordinalMap = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        try {
            ordinalMap[3] = 1;
        }
        catch (NoSuchFieldError e) {}
        try {
            ordinalMap[4] = 2;
        }
        catch (NoSuchFieldError e) {}
        try {
            ordinalMap[2] = 3;
        }
        catch (NoSuchFieldError e) {}
        try {
            ordinalMap[5] = 4;
        }
        catch (NoSuchFieldError e) {}
        try {
            ordinalMap[6] = 5;
        }
        catch (NoSuchFieldError e) {}
        try {
            ordinalMap[0] = 6;
        }
        catch (NoSuchFieldError e) {}
        try {
            ordinalMap[1] = 7;
        }
        catch (NoSuchFieldError e) {}
    }
}
