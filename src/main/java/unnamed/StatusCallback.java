/*
 * Binder interface that reports a Status through a result callback and an update callback.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onStatusResult(Status status);
    void onStatusUpdate(Status status);
}
