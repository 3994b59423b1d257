package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Dispatchers;

/**
 * Suspending forms of a call, for service methods that are Kotlin suspend functions: each sends
 * the call and resumes the continuation with its outcome; cancelling the coroutine cancels the
 * call.
 */
public final class KotlinExtensions {
    public static <T> Object awaitResponse(final ApiCall<T> call, Continuation<? super ApiResponse9<T>> continuation) {
        final CancellableContinuationImpl<ApiResponse9<T>> cont = start(call, continuation);
        call.enqueue(new ContinuationCallback(cont));
        return cont.getResult();
    }

    /** Resumes with the body of a 2xx response, or fails with HttpException for any other. */
    public static <T> Object awaitBody(final ApiCall<T> call, Continuation<? super T> continuation) {
        final CancellableContinuationImpl<T> cont = start(call, continuation);
        call.enqueue(new ApiCallback<T>() {
            @Override
            public void onResponse(ApiCall<T> c, ApiResponse9<T> response) {
                cont.resumeWith(response.isSuccessful() ? response.body : ResultKt.createFailure(new HttpException(response)));
            }

            @Override
            public void onFailure(ApiCall<T> c, Throwable t) {
                cont.resumeWith(ResultKt.createFailure(t));
            }
        });
        return cont.getResult();
    }

    /** Delivers e through the continuation after a dispatch, so it never escapes the proxy. */
    public static Object suspendWithException(final Exception e, final Continuation<?> continuation) {
        Dispatchers.getDefault().dispatch(continuation.getContext(), new Runnable() {
            @Override
            public void run() {
                IntrinsicsKt.intercepted(continuation).resumeWith(ResultKt.createFailure(e));
            }
        });
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    private static <T> CancellableContinuationImpl<T> start(final ApiCall<?> call, Continuation<? super T> continuation) {
        CancellableContinuationImpl<T> cont = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cont.initCancellability();
        cont.invokeOnCancellation(t -> {
            call.cancel();
            return Unit.INSTANCE;
        });
        return cont;
    }
}
