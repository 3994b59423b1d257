package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the fetcher of signals. */
public class SignalFetcher {
}
