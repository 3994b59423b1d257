package unnamed;

/** Stand-in for the Google Mobile Ads SDK's settings of a cached ad loader. */
public class LoaderSettings {
}
