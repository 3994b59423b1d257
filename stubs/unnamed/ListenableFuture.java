package unnamed;

/** Stand-in for the listenable future of the ads SDK (its shaded copy of Guava's). */
public interface ListenableFuture<V> extends ListenableTask<V> {
}
