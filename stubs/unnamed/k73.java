package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the abstract future that the ads SDK's shrunk code names k73 (a shaded copy of Guava's): g adds a listener. */
public interface k73<V> extends ListenableTask<V> {
    default void g(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
