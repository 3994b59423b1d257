package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Gives an instance of T on each get(); the components' providers (lazy, set, bound to a
 * context).
 */
public interface Provider2<T> {
    T get();
}
