package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * The ad format type of the ad request message. AdFormatValidator2 maps the codes 0 to 10 onto these
 * in this order; getNumber() gives the code back.
 */
public final class AdFormatType {
    private AdFormatType() {
    }

    public enum FormatKind {
        AD_FORMAT_TYPE_UNSPECIFIED(0),
        BANNER(1),
        INTERSTITIAL(2),
        NATIVE_EXPRESS(3),
        NATIVE_CONTENT(4),
        NATIVE_APP_INSTALL(5),
        NATIVE_CUSTOM_TEMPLATE(6),
        DFP_BANNER(7),
        DFP_INTERSTITIAL(8),
        REWARD_BASED_VIDEO_AD(9),
        BANNER_SEARCH_ADS(10);

        private final int number;

        FormatKind(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }
}
