package unnamed;

/**
 * Pages through the items of type P of a TaskSource3.
 */
public interface Pager<P> {
}
