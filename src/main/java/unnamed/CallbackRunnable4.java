/*
 * Runs one stored callback through its dispatcher. It does nothing if CrashReporter already has
 * this instance on record.
 */
package unnamed;

public class CallbackRunnable4 implements Runnable {
    public final CallbackDispatcher caller;
    public final CallbackSource.Callback callback;

    public CallbackRunnable4(CallbackDispatcher caller, CallbackSource.Callback callback) {
        this.caller = caller;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (CrashReporter.isReported(this)) return;
        try {
            (caller).dispatch(callback);
        } catch (Throwable t) {
            // Any Throwable is reported against this instance instead of being thrown out of run.
            CrashReporter.reportCrash(t, this);
        }
    }
}
