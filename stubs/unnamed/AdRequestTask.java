package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal ad request task (ads are not rebuilt): the ad manager whose listener hears of a failure. */
public class AdRequestTask {
    public RequestBuilder adManager;
}
