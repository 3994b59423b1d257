package unnamed;

// Stand-in for the ads SDK's copy of a Guava internal (its futures, executors and helpers).
/**
 * Maps a value (a future's result, or the failure being caught) to a future of the next result.
 */
public interface CatchFunction<I, O> {
    ListenableTask<O> apply(I input) throws Exception;
}
