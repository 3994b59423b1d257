package unnamed;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the combined future that the ads SDK carries inside (a shaded copy of Guava's): once every input
 * is done, runs the callable on the executor and completes with its result; with allMustSucceed, the first failed
 * input fails it instead. (s3 owns the name; s4's smallest copy.)
 */
public class FutureTask2<V> extends SettableFutureWrapper<V> {
    public FutureTask2(Collection<? extends ListenableTask<?>> inputs, boolean allMustSucceed, Executor executor, Callable<V> callable) {
        AtomicInteger remaining = new AtomicInteger(inputs.size() + 1);
        Runnable whenAllDone = () -> executor.execute(() -> {
            try {
                setValue(callable.call());
            } catch (Throwable t) {
                setException(t);
            }
        });
        for (ListenableTask<?> input : inputs) {
            input.addListener(() -> {
                if (allMustSucceed) {
                    try {
                        input.get();
                    } catch (Throwable t) {
                        setException(t instanceof java.util.concurrent.ExecutionException ? t.getCause() : t);
                    }
                }
                if (remaining.decrementAndGet() == 0 && !isDone()) {
                    whenAllDone.run();
                }
            }, Runnable::run);
        }
        if (remaining.decrementAndGet() == 0 && !isDone()) {
            whenAllDone.run();
        }
    }
}
