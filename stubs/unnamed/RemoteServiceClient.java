package unnamed;

import android.os.Bundle;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * The connection callbacks of a service client, as GassConnectionClient implements them.
 */
public interface RemoteServiceClient {
    interface ConnectionCallbacks extends BaseGmsClient.BaseConnectionCallbacks {
        void onConnected(Bundle bundle);

        void onConnectionSuspended(int i);
    }

    interface ConnectionFailedListener extends BaseGmsClient.BaseOnConnectionFailedListener {
        void onConnectionFailed(ConnectionError connectionResult);
    }
}
