package unnamed;

/**
 * Maps one value to another: a future's result to its transformed result, or a failure to the
 * fallback value that replaces it.
 */
public interface ExceptionMapper<I, O> {
    O map(I input);
}
