package unnamed;

// Stand-in for a Dagger internal: the provider type that the SDK copies' generated factories implement.
/**
 * Supplies a value of T; used for lazily made, process-wide flag and config holders.
 */
public interface Provider4<T> {
    T get();
}
