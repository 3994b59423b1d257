/*
 * Wraps a SettableValueFuture and reports, without throwing, any attempt to complete it once the
 * inner future refuses. set and onResult route to setValue, fail and onError route to
 * setException, and the rest delegate directly.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * A future whose value or failure is set once by the producer. Every ListenableTask call is passed on to
 * the inner future.
 */
@ParametersAreNonnullByDefault
public class SettableFutureWrapper<T> implements ListenableTask<T>, ErrorCallback {
    public final SettableValueFuture<T> future = new SettableValueFuture<>();

    /**
     * When the inner set returns false, an IllegalStateException is reported through appState
     * under the "SettableFuture" tag and false is returned. For example, set(true) then set(false)
     * returns false on the second call.
     */
    public final boolean setValue(T t) {
        boolean ret = this.future.set(t);
        if(!ret) {
            AppGlobals.instance.appState.reportException(new IllegalStateException("Provided SettableFuture with multiple values."), "SettableFuture");
        }

        return ret;
    }

    @Override
    public void onResult(Object result) {
        // Unchecked cast: a result of the wrong type is not caught here and only fails when a
        // consumer reads it as T.
        setValue((T) result);
    }

    @Override
    public void onError(Throwable error) {
        setException(error);
    }

    public final boolean set(T t) {
        return setValue(t);
    }

    public final boolean fail(Throwable throwable) {
        return setException(throwable);
    }

    /**
     * Mirrors setValue: a refused exception is reported the same way and false is returned.
     */
    public final boolean setException(Throwable throwable) {
        boolean ret = this.future.setException(throwable);
        if(!ret) {
            AppGlobals.instance.appState.reportException(new IllegalStateException("Provided SettableFuture with multiple values."), "SettableFuture");
        }

        return ret;
    }

    @Override
    public boolean cancel(boolean b) {
        return this.future.cancel(b);
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.future.isDone();
    }
}
