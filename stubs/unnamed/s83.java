package unnamed;

import java.util.concurrent.Callable;

// Stand-in for a Guava internal of the shrunk build (s4 owns the name; smallest form here): an executor that hands back a future (CallbackExecutor).
public interface s83 extends CallbackExecutor {
    <T> t83<T> g(Callable<T> task);
}
