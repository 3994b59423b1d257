/*
 * Future whose methods, toString included, all forward to the delegate of ForwardingFuture3, so it
 * works only when the instance is a ForwardingFuture3.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ForwardingFuture<V> implements Future<V> {

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Any other subclass gets a ClassCastException here and in each method below.
        return ((ForwardingFuture3) this).delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return ((ForwardingFuture3) this).delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return ((ForwardingFuture3) this).delegate.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        // The cast to V is unchecked, so a delegate of the wrong type fails only where the caller
        // uses the value.
        return (V) ((ForwardingFuture3) this).delegate.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return (V) ((ForwardingFuture3) this).delegate.get(timeout, unit);
    }

    @Override
    public String toString() {
        return ((ForwardingFuture3) this).delegate.toString();
    }
}
