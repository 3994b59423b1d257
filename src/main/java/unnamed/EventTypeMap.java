/*
 * Maps EventKinds ordinals to dispatcher cases: ordinal 1 to case 1, ordinal 0 to case 2, all
 * others 0.
 */
package unnamed;

public final class EventTypeMap {
    public static final int[] cases = new int[EventKinds.values.clone().length];

    static {
        try {
            cases[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[0] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
