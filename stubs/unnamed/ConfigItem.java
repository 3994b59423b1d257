package unnamed;

/** Stand-in for the Google Mobile Ads SDK's cached info of one context. */
public class ConfigItem {
}
