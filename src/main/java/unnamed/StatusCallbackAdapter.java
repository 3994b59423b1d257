/*
 * Passes each Status delivered to onStatusResult straight to the wrapped ClientApiCall2 through
 * its setResult method.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackAdapter extends StatusCallback4 {
    public final ClientApiCall2 callback;

    public StatusCallbackAdapter(ClientApiCall2 callback) {

        this.callback = callback;
    }

    @Override
    public void onStatusResult(Status result) {
        this.callback.setResult(result);
    }
}
