/*
 * A generic holder type whose only member is a callback interface that receives a Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class PendingResult<R extends StatusResult2> {
    public interface ResultCallback {
        void onResult(Status status);
    }
}
