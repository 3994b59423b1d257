package unnamed;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

/**
 * Applies the fallback function to a caught throwable and passes the future it returns to k.
 */
public final class CatchingFuture2<V, X extends Throwable> extends h73 {

    @Override
    public final void C(Object futureReturnedByTransform2) {
        k((ListenableTask) futureReturnedByTransform2);
    }

    @Override
    public final Object D(Object output, Throwable throwable) throws RemoteException, IOException, JSONException, StatusException, TransportException, ParseException2, WrappedException {
        CatchFunction function = (CatchFunction) output;
        ListenableTask futureReturnedByTransform1 = function.apply(throwable);
        ParcelUtils2.checkNotNull(futureReturnedByTransform1, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", function);
        ListenableTask futureReturnedByTransform2 = futureReturnedByTransform1;
        return futureReturnedByTransform2;
    }

    public CatchingFuture2(ListenableTask<? extends V> input, Class<X> exceptionType, CatchFunction<? super X, ? extends V> fallback) {
        super(input, exceptionType, fallback);
    }
}
