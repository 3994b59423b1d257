package unnamed;

/** Stand-in for the abstract future of the ads SDK (its shaded copy of Guava's). */
public interface AbstractFuture<V> extends ListenableTask<V> {
}
