/*
 * Wraps a settable future whose outcome is recorded in an integer flag. The constructor registers
 * a ResultFlagCallback on the shared callback executor, and it runs once the future completes.
 * Callers read that flag through getCount. addListener attaches further callbacks, and fail
 * completes the future with an exception.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

@Deprecated
public class CompletionWrapper<T> {

    public final SettableFutureWrapper<T> settableFuture = new SettableFutureWrapper<>();
    public final AtomicInteger counter = new AtomicInteger(0);
    /** ResultFlagCallback sets the result (1 done, -1 failed) under this name. */
    public final AtomicInteger state = counter;

    public CompletionWrapper() {
        ResultFlagCallback accessFlagHandler = new ResultFlagCallback(this);
        CallbackExecutor executor = ThreadPools.callbackExecutor;
        settableFuture.addListener(new FutureCallbackRunnable<>(settableFuture, accessFlagHandler), executor);
    }

    @Deprecated
    public final void addListener(ResultCallback3<T> resultCallback, Releasable releasable) {
        SettableFutureWrapper<T> contestViewModel = this.settableFuture;
        ResultCallback6 accessFlagHandler =
                new ResultCallback6(resultCallback, releasable);
        CallbackExecutor executor = ThreadPools.callbackExecutor;
        FutureCallbackRunnable runnable = new FutureCallbackRunnable<>(contestViewModel, accessFlagHandler);
        contestViewModel.future.addListener(runnable, executor);
    }

    @Deprecated
    public final int getCount() {
        return this.counter.get();
    }

    @Deprecated
    public final void fail() {
        this.settableFuture.setException(new Exception());
    }
}
