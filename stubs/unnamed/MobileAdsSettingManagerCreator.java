package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of MobileAdsSettingsProxy; the members its implementers provide.
 */
public interface MobileAdsSettingManagerCreator {
}
