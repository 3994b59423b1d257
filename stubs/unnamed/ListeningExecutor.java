package unnamed;

import java.util.concurrent.Callable;

// Stand-in for a Guava internal of the ads SDK: an executor that hands back a future (CallbackExecutor).
public interface ListeningExecutor extends CallbackExecutor {
    <T> ListenableFuture<T> g(Callable<T> task);
}
