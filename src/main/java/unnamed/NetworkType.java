package unnamed;

/**
 * Holder of the cellular network type groups that NetworkTypeValidator accepts
 * (numbers 0, 1, 2 and 4 in that order).
 */
public final class NetworkType {
    public enum Group {
        CELLULAR_NETWORK_TYPE_UNSPECIFIED,
        TWO_G,
        THREE_G,
        LTE
    }
}
