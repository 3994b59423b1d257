package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the SDK's info. */
public class SdkInfo {
}
