package unnamed;

// Stand-in for a library internal that the first commit's library copy TaskSource3 names.
/**
 * One page of items of type P, fetched by a TaskSource3.
 */
public interface PageResult<P> {
}
