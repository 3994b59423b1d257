package unnamed;

/** Stand-in for the Google Mobile Ads SDK's ad listener component built from an ad's configuration and its callback. */
public class AdsComponent {
    public final AdConfig2 config;
    public final AdCallback callback;

    public AdsComponent(AdConfig2 config, AdCallback callback) {
        this.config = config;
        this.callback = callback;
    }
}
