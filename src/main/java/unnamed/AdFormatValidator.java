/*
 * Checks whether an integer code maps to one of the AdRequest2.AdFormat constants. The switch in
 * isValid covers codes 0 through 10 and returns true only for those, while every other code falls
 * to default and yields false.
 */
package unnamed;

public final class AdFormatValidator implements AdFormatChecker
{
    /**
     * A shared stateless instance, so callers can reuse it instead of building new validators.
     */
    public static final AdFormatChecker INSTANCE = new AdFormatValidator();

    @Override
    public boolean isValid(int i)
    {
        AdRequest2.AdFormat connectionResult;
        switch(i)
        {
            // Negative codes and anything above 10 land here; for example, 11 gives null, so
            // isValid(11) returns false.
            default:
                connectionResult = null;
                break;
            case 0:
                connectionResult = AdRequest2.AdFormat.AD_INITIATER_UNSPECIFIED;
                break;
            case 1:
                connectionResult = AdRequest2.AdFormat.BANNER;
                break;
            case 2:
                connectionResult = AdRequest2.AdFormat.DFP_BANNER;
                break;
            case 3:
                connectionResult = AdRequest2.AdFormat.INTERSTITIAL;
                break;
            case 4:
                connectionResult = AdRequest2.AdFormat.DFP_INTERSTITIAL;
                break;
            case 5:
                connectionResult = AdRequest2.AdFormat.NATIVE_EXPRESS;
                break;
            case 6:
                connectionResult=  AdRequest2.AdFormat.AD_LOADER;
                break;
            case 7:
                connectionResult = AdRequest2.AdFormat.REWARD_BASED_VIDEO_AD;
                break;
            case 8:
                connectionResult = AdRequest2.AdFormat.BANNER_SEARCH_ADS;
                break;
            case 9:
                connectionResult = AdRequest2.AdFormat.GOOGLE_MOBILE_ADS_SDK_ADAPTER;
                break;
            case 10:
                connectionResult = AdRequest2.AdFormat.APP_OPEN;
                break;
        }
        // The constant itself is discarded and only the existence of a mapping matters, so
        // isValid(3) is true.
        return connectionResult != null;
    }
}
