package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the listenable future that the ads SDK's shrunk code names t83 (a shaded copy of Guava's). */
public interface t83<V> extends ListenableTask<V> {
    default void g(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
