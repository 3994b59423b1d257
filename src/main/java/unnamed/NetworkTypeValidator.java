/*
 * Shared checker that accepts an int only when it is one of the codes mapped to a network group:
 * 0, 1, 2 or 4. Every other value, including 3, is rejected.
 */
package unnamed;

public final class NetworkTypeValidator implements AdFormatChecker {
    public static final AdFormatChecker INSTANCE = new NetworkTypeValidator();

    // True when the number maps to a known cellular network type
    @Override
    public final boolean isValid(int i) {
        NetworkType.Group group;
        // The chosen group is discarded; only whether a mapping exists decides the result.
        switch (i) {
            case 0:
                group = NetworkType.Group.CELLULAR_NETWORK_TYPE_UNSPECIFIED;
                break;
            case 1:
                group = NetworkType.Group.TWO_G;
                break;
            case 2:
                group = NetworkType.Group.THREE_G;
                break;
            case 4:
                group = NetworkType.Group.LTE;
                break;
            default:
                group = null;
                break;
        }
        return group != null;
    }
}
