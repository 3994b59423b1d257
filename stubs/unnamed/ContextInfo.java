package unnamed;

/** Stand-in for the Google Mobile Ads SDK's device and app info read from a context. */
public class ContextInfo extends ConfigItem {
}
