package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the injector module of an ad service graph. */
public class ServiceModule {
}
