package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a value that may be absent. */
public class OptionalHolder<T> {
    public T value;

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        return value;
    }
}
