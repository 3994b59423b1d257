package unnamed;

import java.util.concurrent.ExecutionException;

/** Stand-in for the callback listener of the ads SDK (its shaded copy of Guava's): hands the finished future's result or failure to the callback. */
public class CallbackListener<V> implements Runnable {
    public final ListenableTask<V> future;
    public final FutureCallback<? super V> callback;

    public CallbackListener(ListenableTask<V> future, FutureCallback<? super V> callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        V value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (Throwable t) {
            callback.onFailure(t);
            return;
        }
        callback.onSuccess(value);
    }
}
