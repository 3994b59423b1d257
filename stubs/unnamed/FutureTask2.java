package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the futures library's combined future: once every input is done, the callable runs on the executor. (Smallest version; s3 owns the name.) */
public class FutureTask2<V> extends SettableFutureWrapper<V> {
    public FutureTask2(List<? extends ListenableTask<?>> inputs, boolean allMustSucceed, Executor executor, Callable<V> callable) {
        final Runnable finish = () -> executor.execute(() -> {
            try {
                setValue(callable.call());
            } catch (Exception e) {
                setException(e);
            }
        });
        if (inputs == null || inputs.isEmpty()) {
            finish.run();
            return;
        }
        final AtomicInteger remaining = new AtomicInteger(inputs.size());
        for (ListenableTask<?> input : inputs) {
            input.addListener(() -> {
                if (remaining.decrementAndGet() == 0) {
                    finish.run();
                }
            }, Runnable::run);
        }
    }
}
