package unnamed;

import android.os.Bundle;

/**
 * Interface of GassConnectionClient; the members its implementers provide.
 */
public interface RemoteServiceClient {
    void onConnected(Bundle bundle);

    void onConnectionFailed(ConnectionError connectionResult);

    void onConnectionSuspended(int i);
}
