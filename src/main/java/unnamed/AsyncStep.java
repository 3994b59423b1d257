package unnamed;

/**
 * Interface of CacheRemoveFunction; the members its implementers provide.
 */
public interface AsyncStep {
    Future2 apply(Object obj);
}
