package unnamed;

/**
 * One page of items of type P, fetched by a TaskSource3.
 */
public interface PageResult<P> {
}
