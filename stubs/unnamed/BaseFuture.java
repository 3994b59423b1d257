/*
 * Completes once by value, failure, cancel or another future, then runs queued listeners. Its
 * setFuture does less than Guava's AbstractFuture, as noted where it subscribes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// Stand-in for the ads SDK's copy of a Guava internal (its futures, executors and helpers).
/**
 * A future completed by its owner: once with a value (set), a failure (setException), another
 * future's outcome (setFuture) or by cancel. Listeners added with addListener run once it is
 * done, each on its own executor; a listener added afterwards runs at once.
 */
public abstract class BaseFuture<V> implements ListenableFuture<V> {
    private static final Object NULL = new Object();

    private final Object lock = new Object();
    private final List<Runnable> listeners = new ArrayList<>();
    private Object value;
    private Throwable failure;
    private boolean done;
    private boolean cancelled;
    private boolean interrupted;

    protected boolean set(V v) {
        return complete(v == null ? NULL : v, null, false, false);
    }

    protected boolean setException(Throwable throwable) {
        if (throwable == null) {
            throw new NullPointerException();
        }
        return complete(null, throwable, false, false);
    }

    /** Completes this future with the other one's outcome once that one is done. */
    protected boolean setFuture(final ListenableTask<? extends V> future) {
        synchronized (lock) {
            if (done) {
                if (cancelled) {
                    future.cancel(interrupted);
                }
                return false;
            }
        }
        // Unlike Guava, whose setFuture marks this future as set at once (later set, setException
        // and setFuture return false, and cancelling this future cancels the given one), this stub
        // stays pending until the given future finishes: a set or cancel here meanwhile wins, the
        // given future is not cancelled, and this listener's later completion just returns false.
        future.addListener(new Runnable() {
            @Override
            public void run() {
                if (future.isCancelled()) {
                    cancel(false);
                    return;
                }
                try {
                    set(getUninterruptibly(future));
                } catch (ExecutionException e) {
                    setException(e.getCause());
                } catch (Throwable t) {
                    setException(t);
                }
            }
        }, DirectExecutor.INSTANCE);
        return true;
    }

    private boolean complete(Object v, Throwable t, boolean cancel, boolean interrupt) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (done) {
                return false;
            }
            value = v;
            failure = t;
            cancelled = cancel;
            interrupted = interrupt;
            done = true;
            lock.notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        if (interrupt) {
            interruptTask();
        }
        afterDone();
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    /** Called once, after the future is done. */
    protected void afterDone() {
    }

    /** Called when cancel(true) stops the future: a running task interrupts its thread. */
    protected void interruptTask() {
    }

    protected final boolean wasInterrupted() {
        synchronized (lock) {
            return interrupted;
        }
    }

    /** Describes what is pending, for toString(); null says nothing. */
    protected String pendingToString() {
        return null;
    }

    @Override
    public void addListener(final Runnable listener, final Executor executor) {
        Runnable dispatch = new Runnable() {
            @Override
            public void run() {
                try {
                    executor.execute(listener);
                } catch (RuntimeException e) {
                    // A rejecting executor loses only this listener.
                }
            }
        };
        synchronized (lock) {
            if (!done) {
                listeners.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(null, new CancellationException("Future.cancel() was called."), true, mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    @Override
    public boolean isDone() {
        synchronized (lock) {
            return done;
        }
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (lock) {
            while (!done) {
                lock.wait();
            }
            return result();
        }
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (lock) {
            while (!done) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(lock, left);
            }
            return result();
        }
    }

    private V result() throws ExecutionException {
        if (cancelled) {
            throw (CancellationException) failure;
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value == NULL ? null : (V) value;
    }

    /** get(), waiting through interrupts (the interrupt is restored afterwards). */
    public static <T> T getUninterruptibly(java.util.concurrent.Future<T> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(super.toString()).append("[status=");
        synchronized (lock) {
            if (!done) {
                String pending = pendingToString();
                sb.append("PENDING");
                if (pending != null) {
                    sb.append(", info=[").append(pending).append("]");
                }
            } else if (cancelled) {
                sb.append("CANCELLED");
            } else if (failure != null) {
                sb.append("FAILURE, cause=[").append(failure).append("]");
            } else {
                sb.append("SUCCESS, result=[").append(value == NULL ? null : value).append("]");
            }
        }
        return sb.append("]").toString();
    }

    /** A BaseFuture whose subclasses are this library's own (SettableValueFuture, RunnableTask). */
    public abstract static class Trusted<V> extends BaseFuture<V> {
    }
}
