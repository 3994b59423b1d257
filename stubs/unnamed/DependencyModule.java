package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): an injector module of the ad SDK. */
public class DependencyModule {
}
