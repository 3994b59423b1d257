package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * The ad request message's formats. AdFormatValidator maps the codes 0 to 10 onto these in this
 * order; getNumber() gives the code back.
 */
public final class AdRequest2 {
    private AdFormat format;

    private AdRequest2() {
    }

    /** A builder over a copy of this request. */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.instance.format = format;
        return builder;
    }

    public static void setFormat(AdRequest2 request, AdFormat format) {
        request.format = format;
    }

    /** Edits a request: a built one is copied before it is changed. */
    public static final class Builder {
        public AdRequest2 instance = new AdRequest2();
        public boolean isBuilt;

        public void copyOnWrite() {
            AdRequest2 copy = new AdRequest2();
            copy.format = instance.format;
            instance = copy;
        }
    }

    public enum AdFormat {
        AD_INITIATER_UNSPECIFIED(0),
        BANNER(1),
        DFP_BANNER(2),
        INTERSTITIAL(3),
        DFP_INTERSTITIAL(4),
        NATIVE_EXPRESS(5),
        AD_LOADER(6),
        REWARD_BASED_VIDEO_AD(7),
        BANNER_SEARCH_ADS(8),
        GOOGLE_MOBILE_ADS_SDK_ADAPTER(9),
        APP_OPEN(10);

        private final int number;

        AdFormat(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }
}
