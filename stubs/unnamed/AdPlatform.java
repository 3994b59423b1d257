package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the platform a native ad session runs on. */
public class AdPlatform {
}
