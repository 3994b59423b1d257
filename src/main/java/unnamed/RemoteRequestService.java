/*
 * Binder interface with one request call returning an IntentListener.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteRequestService extends IInterface {
	IntentListener request(ObjectWrapper contextWrapper, AdService serviceSignals, int currentTime);
}
