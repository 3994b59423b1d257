package unnamed;

/** Stand-in for the injector's provider type of an SDK (dagger's Provider): the same contract as Provider6. */
public interface ObjectProvider<T> extends Provider6<T> {
}
