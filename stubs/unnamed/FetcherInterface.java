package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of HttpFetcher; the members its implementers provide.
 */
public interface FetcherInterface {
    ListenableTask<ConfigPair> fetch(ContestEntryParcelable request);
}
