package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Stand-in for the future helpers of the ads SDK (its shaded copy of Guava's Futures): each hands on to Tasks. */
public final class Futures {
    public static ListenableTask transformAsync(ListenableTask input, CatchFunction function, Executor executor) {
        return Tasks.transformAsync(input, function, executor);
    }

    public static ListenableFuture catchingAsync(ListenableTask input, Class type, CatchFunction fallback, Executor executor) {
        return (ListenableFuture) Tasks.catching(input, type, fallback, executor);
    }

    public static ListenableTask withTimeout(ListenableTask input, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return Tasks.withTimeout(input, time, unit, scheduler);
    }
}
