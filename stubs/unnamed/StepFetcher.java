package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of RemoteCallAdapter; the members its implementers provide.
 */
public interface StepFetcher {
    ListenableTask fetch(ContestEntryParcelable input);
}
