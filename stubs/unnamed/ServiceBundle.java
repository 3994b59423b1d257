package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a bundle of an ad service's configuration, key and settings. */
public class ServiceBundle {
    public ServiceBundle(AdConfig2 config, String key, BundleSettings settings) {
    }
}
