package unnamed;

/**
 * Interface of RemoteCallAdapter; the members its implementers provide.
 */
public interface StepFetcher {
    ListenableTask fetch(ContestEntryParcelable input);
}
