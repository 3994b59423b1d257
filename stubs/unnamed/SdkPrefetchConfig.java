package unnamed;

/** Stand-in for the Google Mobile Ads SDK's prefetch configuration whose presence turns the prefetch signal on. */
public class SdkPrefetchConfig {
}
