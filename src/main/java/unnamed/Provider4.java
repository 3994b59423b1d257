package unnamed;

/**
 * Supplies a value of T; used for lazily made, process-wide flag and config holders.
 */
public interface Provider4<T> {
    T get();
}
