package unnamed;

/**
 * Interface of MobileAdsSettingsProxy; the members its implementers provide.
 */
public interface MobileAdsSettingManagerCreator {
}
