/*
 * When run, reports an error message to the host's current listener, tagged as an ExoPlayerAdapter
 * error. With no listener the message is dropped.
 */
package unnamed;

public final class ErrorReportingRunnable implements Runnable {
    public final ActivityHost adapter;
    public final String errorMessage;

    public ErrorReportingRunnable(ActivityHost adapter, String errorMessage) {
        this.adapter = adapter;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        ActivityHost adapter = this.adapter;
        String errorMessage = this.errorMessage;
        // The listener is read at run time, not at construction. It is cast to CallbackDispatcher,
        // so any other listener type throws ClassCastException.
        WindowVisibilityListener listener = adapter.listener;
        if (listener != null) {
            ((CallbackDispatcher) listener).reportError("ExoPlayerAdapter error", errorMessage);
        }

    }
}
