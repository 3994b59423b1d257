package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * A {@code Runnable} that reports the outcome of its future to a callback once the future is
 * done.
 */
public final class FutureCallbackRunnable<V> implements Runnable {

    public final FutureCallback<? super V> callback;
    public final Future<V> future;

    public FutureCallbackRunnable(Future<V> future, FutureCallback<? super V> callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override public final void run() {
      // A failure recorded directly on the future is reported without reading the future's value.
      if (future instanceof ThrowableProvider) {
        Throwable throwable = ((ThrowableProvider) future).getThrowable();
        if (throwable != null) {
          callback.onFailure(throwable);
            return;
        }
      }
      V value;
      try {
        value = BaseFuture.getUninterruptibly(future);
      } catch (ExecutionException e) {
        // The cause is unwrapped so the callback sees the original failure rather than the
        // ExecutionException wrapper.
        callback.onFailure(e.getCause());
          return;
      } catch (RuntimeException | Error e) {
        callback.onFailure(e);
          return;
      }
      // b(value) runs outside the try, so an exception it throws propagates instead of also being
      // passed to a().
      callback.onSuccess(value);
    }

    @Override public final String toString() {
        ToStringHelper helper = new ToStringHelper(FutureCallbackRunnable.class.getSimpleName(), null);
        // append the callback as an unnamed value at the end of the helper's chain
        ValueHolder holder = new ValueHolder(null);
        helper.tail.next = holder;
        helper.tail = holder;
        holder.value = callback;
        return helper.toString();
    }
}
