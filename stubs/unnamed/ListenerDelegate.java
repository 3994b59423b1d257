package unnamed;

// Stand-in for an internal of the ads SDK: the prefetch marker its request-event factory hands on.
public class ListenerDelegate extends PrefetchInfo {
}
