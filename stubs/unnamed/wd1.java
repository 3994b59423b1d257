package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Stand-in for the future helpers that the ads SDK's shrunk code names wd1 (a shaded copy of Guava's Futures): each hands on to Tasks. */
public final class wd1 {
    public static ListenableTask p(ListenableTask input, CatchFunction function, Executor executor) {
        return Tasks.transformAsync(input, function, executor);
    }

    public static t83 q(ListenableTask input, Class type, CatchFunction fallback, Executor executor) {
        return (t83) Tasks.catching(input, type, fallback, executor);
    }

    public static ListenableTask e(ListenableTask input, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return Tasks.withTimeout(input, time, unit, scheduler);
    }
}
