package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the collector of an ad request's signals. */
public class SignalCollector {
}
