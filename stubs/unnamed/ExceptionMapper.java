package unnamed;

// Stand-in for the ads SDK's copy of a Guava internal (its futures, executors and helpers).
/**
 * Maps one value to another: a future's result to its transformed result, or a failure to the
 * fallback value that replaces it.
 */
public interface ExceptionMapper<I, O> {
    O map(I input);
}
