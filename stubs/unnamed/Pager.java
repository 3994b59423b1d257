package unnamed;

// Stand-in for a library internal that the first commit's library copy TaskSource3 names.
/**
 * Pages through the items of type P of a TaskSource3.
 */
public interface Pager<P> {
}
