/*
 * Recovers a failed ListenableTask through an asynchronous fallback. applyFallback passes the
 * throwable to the CatchFunction and returns the task it produces. setResult then adopts that task
 * as this future's outcome through setFuture.
 */
package unnamed;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

public final class CatchingFuture2<V, X extends Throwable> extends AbstractCatchingFuture {

    @Override
    public final void setResult(Object futureReturnedByTransform2) {
        setFuture((ListenableTask) futureReturnedByTransform2);
    }

    @Override
    public final Object applyFallback(Object output, Throwable throwable) throws Exception {
        // The output argument carries the fallback function, passed in under the base class's raw
        // Object type.
        CatchFunction function = (CatchFunction) output;
        ListenableTask futureReturnedByTransform1 = function.apply(throwable);
        // The fallback must return a task and not null. If it does not, the message is built with
        // the function in place of %s.
        ParcelUtils2.checkNotNull(futureReturnedByTransform1, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", function);
        ListenableTask futureReturnedByTransform2 = futureReturnedByTransform1;
        return futureReturnedByTransform2;
    }

    public CatchingFuture2(ListenableTask<? extends V> input, Class<X> exceptionType, CatchFunction<? super X, ? extends V> fallback) {
        super(input, exceptionType, fallback);
    }
}
