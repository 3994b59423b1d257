package unnamed;

// Stand-in for a Dagger internal: the provider type that the SDK copies' generated factories implement.
/**
 * Gives an instance of T on each get(); how it is made (new each time, cached, shared) is up to
 * the implementation.
 */
public interface Provider6<T> {
    T get();
}
