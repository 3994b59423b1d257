package unnamed;

// Stand-in for a library internal that the first commit's library copy ResultCallable names.
/**
 * The result of a load (ResultCallable).
 */
public final class LoadResult {
    public final Object value;

    public LoadResult(Object value) {
        this.value = value;
    }
}
