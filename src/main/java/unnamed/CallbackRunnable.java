/*
 * Delivers one finished call's result to its callback when run: it checks the wrapped call for
 * cancellation and then reports either a Canceled IOException or the stored response. The
 * ExecutorCallbackCall itself is passed as the call argument.
 */
package unnamed;

import java.io.IOException;

public final class CallbackRunnable implements Runnable {

    public final DefaultCallAdapterFactory.ExecutorCallbackCall pendingCall;
    public final ApiCallback callback;
    public final ApiResponse9 response;

    @Override
    public final void run() {
        DefaultCallAdapterFactory.ExecutorCallbackCall self = pendingCall;
        ApiCallback callback = this.callback;
        ApiResponse9 response = this.response;
        // Cancellation is read at run time, not at construction, so a cancel that lands after the
        // response arrived but before this runs still ends in onFailure.
        boolean canceled = self.delegate.isCanceled();
        DefaultCallAdapterFactory.ExecutorCallbackCall call = self;
        if (canceled) {
            callback.onFailure(call, new IOException("Canceled"));
        } else {
            callback.onResponse(call, response);
        }
    }

    public CallbackRunnable(DefaultCallAdapterFactory.ExecutorCallbackCall pendingCall,
                            ApiCallback callback, ApiResponse9 response) {
        this.pendingCall = pendingCall;
        this.callback = callback;
        this.response = response;
    }
}
