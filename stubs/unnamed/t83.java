package unnamed;

// Stand-in for a Guava internal of the shrunk build (s4 owns the name; smallest form here): a future its listeners can wait on.
public interface t83<V> {
}
