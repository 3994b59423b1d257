package unnamed;

/**
 * Interface of OutcomeLogger; the members its implementers provide.
 */
public interface Logger2 {
    /** The supplier as a provider. */
    static <T> Provider6<T> wrap(MemoizingSupplier<T> supplier) {
        return supplier::get;
    }

    void audit(int i, String str, Throwable th);

    void info(String string);
}
