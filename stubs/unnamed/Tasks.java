package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

// Stand-in for the ads SDK's copy of a Guava internal (its futures, executors and helpers).
/**
 * Helpers for ListenableTasks (done futures, transforms, fallbacks, timeouts, submitting) and for
 * calling listeners that may be absent.
 */
public final class Tasks {
    private Tasks() {
    }

    /** A future already done with this value. */
    public static <V> ListenableTask<V> immediateFuture(V value) {
        SettableValueFuture<V> future = new SettableValueFuture<>();
        future.set(value);
        return future;
    }

    /** A future already failed with this throwable. */
    public static <V> ListenableTask<V> immediateFailedFuture(Throwable throwable) {
        SettableValueFuture<V> future = new SettableValueFuture<>();
        future.setException(throwable);
        return future;
    }

    /** The input's value mapped by function, on executor. A failure of the input is passed on. */
    public static <I, O> ListenableTask<O> transform(final ListenableTask<I> input,
            final ExceptionMapper<? super I, ? extends O> function, Executor executor) {
        final SettableValueFuture<O> result = new SettableValueFuture<>();
        input.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    result.set(function.map(BaseFuture.getUninterruptibly(input)));
                } catch (ExecutionException e) {
                    result.setException(e.getCause() != null ? e.getCause() : e);
                } catch (Throwable t) {
                    result.setException(t);
                }
            }
        }, propagatingExecutor(executor, result));
        cancelInputWith(result, input);
        return result;
    }

    /** The future that function makes of the input's value, on executor. */
    public static <I, O> ListenableTask<O> transformAsync(final ListenableTask<I> input,
            final CatchFunction<? super I, ? extends O> function, Executor executor) {
        final SettableValueFuture<O> result = new SettableValueFuture<>();
        input.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    ListenableTask<? extends O> next = function.apply(BaseFuture.getUninterruptibly(input));
                    if (next == null) {
                        throw new NullPointerException("AsyncFunction.apply returned null instead of a Future.");
                    }
                    result.setFuture(next);
                } catch (ExecutionException e) {
                    result.setException(e.getCause() != null ? e.getCause() : e);
                } catch (Throwable t) {
                    result.setException(t);
                }
            }
        }, propagatingExecutor(executor, result));
        cancelInputWith(result, input);
        return result;
    }

    /** The input's outcome; a failure of the given type is replaced by fallback's value. */
    public static <V, X extends Throwable> ListenableTask<V> catching(ListenableTask<? extends V> input,
            Class<X> type, ExceptionMapper<? super X, ? extends V> fallback, Executor executor) {
        CatchingFuture<V, X> result = new CatchingFuture<>(input, type, fallback);
        input.addListener(result, propagatingExecutor(executor, result));
        return result;
    }

    /** The input's outcome; a failure of the given type is replaced by fallback's future. */
    public static <V, X extends Throwable> ListenableTask<V> catching(ListenableTask<? extends V> input,
            Class<X> type, final CatchFunction<? super X, ? extends V> fallback, Executor executor) {
        AbstractCatchingFuture<V, X, CatchFunction<? super X, ? extends V>, ListenableTask<? extends V>> result =
                new AbstractCatchingFuture<V, X, CatchFunction<? super X, ? extends V>, ListenableTask<? extends V>>(input, type, fallback) {
                    @Override
                    public void setResult(ListenableTask<? extends V> next) {
                        setFuture(next);
                    }

                    @Override
                    public ListenableTask<? extends V> applyFallback(CatchFunction<? super X, ? extends V> function, X cause) throws Exception {
                        ListenableTask<? extends V> next = function.apply(cause);
                        if (next == null) {
                            throw new NullPointerException("AsyncFunction.apply returned null instead of a Future.");
                        }
                        return next;
                    }
                };
        input.addListener(result, propagatingExecutor(executor, result));
        return result;
    }

    /** The input's outcome, or a TimeoutException (and the input cancelled) once the time is up. */
    public static <V> ListenableTask<V> withTimeout(final ListenableTask<V> input, final long time,
            final TimeUnit unit, ScheduledExecutorService scheduler) {
        final SettableValueFuture<V> result = new SettableValueFuture<>();
        if (input.isDone()) {
            result.setFuture(input);
            return result;
        }
        final ScheduledFuture<?> timer = scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                if (!input.isDone() && result.setException(new TimeoutException("Timed out after " + time + " " + unit))) {
                    input.cancel(true);
                }
            }
        }, time, unit);
        input.addListener(new Runnable() {
            @Override
            public void run() {
                timer.cancel(false);
                result.setFuture(input);
            }
        }, DirectExecutor.INSTANCE);
        cancelInputWith(result, input);
        return result;
    }

    /** Runs the callable on executor; the future completes with its result. */
    public static <V> ListenableTask<V> submit(Callable<V> callable, Executor executor) {
        TaskFuture<V> task = TaskFuture.create(callable);
        executor.execute(task);
        return task;
    }

    /** Asks the provider for a future on executor; the returned future follows it. */
    public static <V> ListenableTask<V> submit(FutureProvider<V> provider, Executor executor) {
        TaskFuture<V> task = TaskFuture.create(provider);
        executor.execute(task);
        return task;
    }

    /** Runs on executor; if the executor refuses a task, the future fails with that refusal. */
    public static Executor propagatingExecutor(final Executor executor, final BaseFuture<?> future) {
        if (executor == DirectExecutor.INSTANCE) {
            return executor;
        }
        return new Executor() {
            @Override
            public void execute(Runnable command) {
                try {
                    executor.execute(command);
                } catch (RejectedExecutionException e) {
                    future.setException(e);
                }
            }
        };
    }

    /** Calls action with target; a missing target or a failing call is logged and skipped. */
    public static <T> void invoke(T target, ValueSink<? super T> action) {
        if (target == null) {
            return;
        }
        try {
            action.accept(target);
        } catch (RuntimeException e) {
            Log.w("Ads", "Listener call failed.", e);
        }
    }

    /** invoke with the reference's current value, if any. */
    public static <T> void invokeIfPresent(AtomicReference<T> reference, ValueSink<? super T> action) {
        invoke(reference.get(), action);
    }

    /** Logs a failed load with its error code and where it happened. */
    public static void logFailure(int errorCode, Throwable throwable, String where) {
        Log.w("Ads", where + " failed with error code " + errorCode, throwable);
    }

    private static void cancelInputWith(final ListenableTask<?> result, final ListenableTask<?> input) {
        result.addListener(new Runnable() {
            @Override
            public void run() {
                if (result.isCancelled()) {
                    input.cancel(false);
                }
            }
        }, DirectExecutor.INSTANCE);
    }

    /** Tells callback the future's outcome once it is done, on executor. */
    public static <V> void addCallback(ListenableTask<V> future, FutureCallback<? super V> callback, Executor executor) {
        future.addListener(new FutureCallbackRunnable<>(future, callback), executor);
    }

    /** The fingerprint's modulus and base (WinnowingFingerprinter rolls its hash with the same two). */
    private static final long FINGERPRINT_MOD = 1073807359L;
    private static final long FINGERPRINT_BASE = 16785407L;

    /** The rolling hash of the first count tokens. */
    public static long hashPrefix(String[] tokens, int count) {
        long hash = 0;
        for (int i = 0; i < count; i++) {
            hash = (hash * FINGERPRINT_BASE % FINGERPRINT_MOD
                    + (ParcelUtils2.hashString(tokens[i]) + 2147483647L) % FINGERPRINT_MOD) % FINGERPRINT_MOD;
        }
        return hash;
    }

    /** base to the power exponent, modulo the fingerprint's modulus. */
    public static long powMod(long base, int exponent) {
        long result = 1;
        for (int i = 0; i < exponent; i++) {
            result = result * base % FINGERPRINT_MOD;
        }
        return result;
    }

    /** length tokens from start. */
    public static String[] subArray(String[] tokens, int start, int length) {
        return java.util.Arrays.copyOfRange(tokens, start, start + length);
    }

    /** Offers one k-gram's hash to the queue, which keeps at most windowSize entries. */
    public static void addEntry(int windowSize, long hash, String[] kgram, int length,
            java.util.PriorityQueue<CacheKey> queue) {
        CacheKey entry = new CacheKey(hash, String.join(" ", kgram), length);
        if (!queue.contains(entry)) {
            queue.add(entry);
            if (queue.size() > windowSize) {
                queue.poll();
            }
        }
    }
}
