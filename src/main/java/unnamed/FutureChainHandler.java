/*
 * Catch step in a future chain. On apply it passes the incoming ContestEntryParcelable to session,
 * then starts an asynchronous parse step whose result feeds AdResponseStep, using the
 * HttpErrorHandler that this object must also be. The resulting task may get a timeout, and it
 * gets two completion listeners. It is returned so the outer chain continues with it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class FutureChainHandler implements CatchFunction {
    public final ListenerSet2 session;

    public FutureChainHandler(ListenerSet2 sessionRef) {
        this.session = sessionRef;
    }

    @Override
    public final ListenableTask apply(Object input) {
        session.onSessionUpdate((ContestEntryParcelable)input);
        // Because of this cast, every concrete subclass must also be an HttpErrorHandler, or apply
        // throws ClassCastException.
        final HttpErrorHandler handler = (HttpErrorHandler) this;
        // The parse runs first, and AdResponseStep runs on handler.clock, passed as the executor.
        final ListenableTask httpTask = Futures.transformAsync(
                handler.sink.parse((ContestEntryParcelable)input),
                new AdResponseStep(handler),
                handler.clock
        );
        // The task is wrapped only when flag httpTimeoutEnabled is on: the limit is flag httpTimeoutSeconds seconds, and a
        // TimeoutException is handed to TimeoutErrorMapper. When httpTimeoutEnabled is off, the raw request task
        // is used.
        final ListenableTask timeoutTask = AppConfig.instance.flags.get(FlagKeys.httpTimeoutEnabled).booleanValue()
                ? Futures.catchingAsync(
                Futures.withTimeout(httpTask,
                        AppConfig.instance.flags.get(FlagKeys.httpTimeoutSeconds).intValue(),
                        TimeUnit.SECONDS,
                        handler.executor),
                TimeoutException.class,
                TimeoutErrorMapper.INSTANCE,
                ThreadPools.executor)
                : httpTask;
        ((AbstractFuture) timeoutTask).addListener(
                new CallbackListener<>(timeoutTask, new HttpRequestOutcomeCallback(handler)),
                ThreadPools.executor
        );

        ((AbstractFuture) timeoutTask).addListener(
                new CallbackListener<>(timeoutTask, new RequestChainOutcomeCallback(this)),
                ThreadPools.executor
        );
        // The returned task is the wrapped one when the timeout is on, so callers also see the
        // TimeoutErrorMapper result. Both listeners run on ThreadPools.executor when it completes.
        return timeoutTask;
    }
}
