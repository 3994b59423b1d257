package unnamed;

import android.os.Bundle;

/**
 * The connection callbacks of a service client (ConnectionCallback, GassClient implement them).
 */
public interface BaseServiceClient {
    interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    interface ConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
