/*
 * Checks whether an integer ad format code is one the FormatKind enum knows. Codes 0 through 10
 * each map to a constant and pass, and anything else is rejected. One shared instance is exposed
 * because the check keeps no state.
 */
package unnamed;

public final class AdFormatValidator2 implements AdFormatChecker {
    /**
     * Stateless, so this single instance can be used by any caller.
     */
    public static final AdFormatChecker VALID_FORMAT_CHECKER = new AdFormatValidator2();

    // Only values that map to a known format kind are accepted.
    @Override
    public final boolean isValid(int adFormat) {
        AdFormatType.FormatKind formatKind;
        switch (adFormat) {
            case 0:
                formatKind = AdFormatType.FormatKind.AD_FORMAT_TYPE_UNSPECIFIED;
                break;
            case 1:
                formatKind = AdFormatType.FormatKind.BANNER;
                break;
            case 2:
                formatKind = AdFormatType.FormatKind.INTERSTITIAL;
                break;
            case 3:
                formatKind = AdFormatType.FormatKind.NATIVE_EXPRESS;
                break;
            case 4:
                formatKind = AdFormatType.FormatKind.NATIVE_CONTENT;
                break;
            case 5:
                formatKind = AdFormatType.FormatKind.NATIVE_APP_INSTALL;
                break;
            case 6:
                formatKind = AdFormatType.FormatKind.NATIVE_CUSTOM_TEMPLATE;
                break;
            case 7:
                formatKind = AdFormatType.FormatKind.DFP_BANNER;
                break;
            case 8:
                formatKind = AdFormatType.FormatKind.DFP_INTERSTITIAL;
                break;
            case 9:
                formatKind = AdFormatType.FormatKind.REWARD_BASED_VIDEO_AD;
                break;
            case 10:
                formatKind = AdFormatType.FormatKind.BANNER_SEARCH_ADS;
                break;
            // Codes outside 0..10, such as -1 or 11, land here, so isValid(11) returns false.
            default:
                formatKind = null;
                break;
        }
        // The chosen constant matters only for this null test.
        return formatKind != null;
    }
}
