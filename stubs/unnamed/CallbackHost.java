package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the host of a native ad's callback: the ad mapper it was loaded with. */
public class CallbackHost {
    public INativeAd adMapper;
}
