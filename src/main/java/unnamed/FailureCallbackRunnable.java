/*
 * Holds a failed call, its callback and the error, so the failure can be handed to an executor and
 * reported on whichever thread runs it.
 */
package unnamed;

/**
 * Delivers a failed call's error to its callback (CallbackRunnable delivers responses).
 */
public final class FailureCallbackRunnable<T> implements Runnable {
    public final DefaultCallAdapterFactory.ExecutorCallbackCall<T> call;
    public final ApiCallback<T> callback;
    public final Throwable t;

    public FailureCallbackRunnable(DefaultCallAdapterFactory.ExecutorCallbackCall<T> call, ApiCallback<T> callback, Throwable t) {
        this.call = call;
        this.callback = callback;
        this.t = t;
    }

    @Override
    public void run() {
        // The callback receives the wrapping ExecutorCallbackCall, not the call inside it.
        callback.onFailure(call, t);
    }
}
