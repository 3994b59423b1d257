/*
 * A binder interface for callbacks that report a status change, a payload with extras, or an error
 * message.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface IPackageEventListener extends IInterface {
    void onStatusChanged(String name, String value);

    void onPayloadReceived(String name, String value, Bundle extras);

    void onError(String message);
}
