package unnamed;

// Stand-in for an internal of the ads SDK: a dependency-graph provider.
public interface ObjectProvider<T> {
    T get();
}
