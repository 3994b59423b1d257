/*
 * When run, removes the spinner view from its container if it was added and is still parented. If
 * a frame bitmap is set, it then copies the texture view's current frame into that bitmap and
 * times the copy. A copy slower than the dispatcher's jank threshold disables the spinner, drops
 * the bitmap and records a spinner_jank event with the elapsed milliseconds.
 */
package unnamed;

public final class SpinnerJankCheck implements Runnable {
    public final WindowVisibilityListener spinner;

    public SpinnerJankCheck(WindowVisibilityListener spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void run() {
        // The listener must be a CallbackDispatcher, or the cast throws; all state read and
        // written below belongs to it.
        CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.spinner;
        if (callbackDispatcher.spinnerAdded && callbackDispatcher.spinnerView.getParent() != null) {
            callbackDispatcher.container.removeView(callbackDispatcher.spinnerView);
        }

        if (callbackDispatcher.frameBitmap != null) {
            long start = AppGlobals.instance.clock.elapsedRealtime();
            // getBitmap(Bitmap) draws into the supplied bitmap, and a non-null return marks the
            // frame as grabbed.
            if (callbackDispatcher.textureView.getBitmap(callbackDispatcher.frameBitmap) != null) {
                callbackDispatcher.frameGrabbed = true;
            }

            long elapsed = AppGlobals.instance.clock.elapsedRealtime() - start;
            if (ParcelUtils2.isDebugLoggable()) {
                ParcelUtils2.logDebug(new StringBuilder(46).append("Spinner frame grab took ").append(elapsed).append("ms").toString());
            }

            if (elapsed > callbackDispatcher.jankThresholdMs) {
                ParcelUtils2.logWarning("Spinner frame grab crossed jank threshold! Suspending spinner.");
                callbackDispatcher.spinnerEnabled = false;
                // With the bitmap cleared, later runs skip the frame grab and its timing entirely.
                callbackDispatcher.frameBitmap = null;
                ParentScope recorder = callbackDispatcher.eventRecorder;
                if (recorder != null) {
                    recorder.record("spinner_jank", Long.toString(elapsed));
                }
            }
        }

    }
}
