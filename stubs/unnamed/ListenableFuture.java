package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the listenable future of the ads SDK (its shaded copy of Guava's). */
public interface ListenableFuture<V> extends ListenableTask<V> {
    default void g(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
