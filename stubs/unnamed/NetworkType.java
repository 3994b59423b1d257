package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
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
