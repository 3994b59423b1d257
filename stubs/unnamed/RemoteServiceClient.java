package unnamed;

import android.os.Bundle;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * The connection callbacks of a service client, as GassConnectionClient implements them.
 */
public interface RemoteServiceClient {
    interface ConnectionCallbacks extends ef0.a {
        void onConnected(Bundle bundle);

        void onConnectionSuspended(int i);
    }

    interface ConnectionFailedListener extends ef0.b {
        void onConnectionFailed(ConnectionError connectionResult);
    }
}
