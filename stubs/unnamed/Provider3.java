package unnamed;

// Stand-in for a Dagger internal: the provider type that the SDK copies' generated factories implement.
/**
 * A generated factory: a Provider6 that builds its value from the providers it was made with.
 */
public interface Provider3<T> extends Provider6<T> {
}
