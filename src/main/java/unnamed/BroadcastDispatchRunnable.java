/*
 * Handles one broadcast when run. If the intent carries an Intent in the "wrapped_intent" extra,
 * that inner intent goes to handleWrappedIntent; otherwise the original goes to handleIntent. For
 * ordered broadcasts the handler's code is passed back as the result, and the pending result is
 * finished even if the handler throws.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.util.Objects;

public final class BroadcastDispatchRunnable implements Runnable {
    public final Context context;
    public final Intent intent;
    public final boolean isOrdered;
    public final BroadcastReceiver.PendingResult pendingResult;
    public final WrappedIntentHandler receiver;

    public BroadcastDispatchRunnable(WrappedIntentHandler receiver, Intent intent, Context context, boolean isOrdered, BroadcastReceiver.PendingResult pendingResult) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
        this.isOrdered = isOrdered;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        WrappedIntentHandler receiver = this.receiver;
        Intent intent = this.intent;
        Context context = this.context;
        boolean isOrdered = this.isOrdered;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        // Throws NullPointerException before the try block when no handler was given.
        Objects.requireNonNull(receiver);

        try {
            Parcelable wrapped = intent.getParcelableExtra("wrapped_intent");
            Intent unwrapped;
            // A missing extra, or one that is not an Intent, leaves unwrapped null, so the outer
            // intent is handled as is.
            if (wrapped instanceof Intent) {
                unwrapped = (Intent) wrapped;
            } else {
                unwrapped = null;
            }

            int resultCode;
            if (unwrapped != null) {
                resultCode = receiver.handleWrappedIntent(context, unwrapped);
            } else {
                resultCode = receiver.handleIntent(context, intent);
            }

            // Only ordered broadcasts return a result code to the sender. For others the handler's
            // value is discarded.
            if (isOrdered) {
                pendingResult.setResultCode(resultCode);
            }
        } finally {
            // Runs on success and on failure alike, so the broadcast is always completed.
            // pendingResult must not be null here.
            pendingResult.finish();
        }
    }
}
