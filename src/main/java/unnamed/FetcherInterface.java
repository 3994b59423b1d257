package unnamed;

/**
 * Interface of HttpFetcher; the members its implementers provide.
 */
public interface FetcherInterface {
    ListenableTask<ConfigPair> fetch(ContestEntryParcelable request);
}
