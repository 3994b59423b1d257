package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the injector module of the SDK's data. */
public class DataModule {
}
