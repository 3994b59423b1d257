package unnamed;

/**
 * The result of a load (ResultCallable).
 */
public final class LoadResult {
    public final Object value;

    public LoadResult(Object value) {
        this.value = value;
    }
}
