package unnamed;

/**
 * Interface of OutcomeLogger; the members its implementers provide.
 */
public interface Logger2 {
    /** The supplier as a provider. */
    static <T> Provider6<T> wrap(MemoizingSupplier<T> supplier) {
        return supplier::get;
    }

    /** The error a failed app-open load reports (AdErrors); the context is not used. */
    static ResponseInfoParcel toLoadError(Throwable throwable, Object context) {
        return AdErrors.fromThrowable(throwable);
    }

    void audit(int i, String str, Throwable th);

    void info(String string);
}
