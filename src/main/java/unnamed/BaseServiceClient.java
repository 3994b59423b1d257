package unnamed;

import android.os.Bundle;

/**
 * Interface of ConnectionCallback, GassClient; the members its implementers provide.
 */
public interface BaseServiceClient {
    void onConnected(Bundle connectionHint);

    void onConnectionFailed(ConnectionResult result);

    void onConnectionSuspended(int cause);
}
