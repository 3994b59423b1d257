package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the abstract future of the ads SDK (its shaded copy of Guava's): g adds a listener. */
public interface AbstractFuture<V> extends ListenableTask<V> {
    default void g(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
