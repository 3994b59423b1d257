package unnamed;

/**
 * Interface of CacheRemoveFunction; the members its implementers provide.
 */
public interface AsyncStep {
    ListenableTask apply(Object obj);
}
