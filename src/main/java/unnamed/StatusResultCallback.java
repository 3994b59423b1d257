/*
 * Forwards a failed Status to the wrapped ContestApiCall by setting it as that call's result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends StatusCallback4 {
    public final ContestApiCall callback;

    public StatusResultCallback(ContestApiCall callback) {
        this.callback = callback;
    }

    @Override
    public final void setFailedResult(Status result) {
        this.callback.setResult(result);
    }
}
