package unnamed;

import android.os.Bundle;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * The connection callbacks of a service client (ConnectionCallback, GassClient implement them).
 */
public interface BaseServiceClient {
    interface ConnectionCallbacks extends BaseGmsClient.BaseConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    interface ConnectionFailedListener extends BaseGmsClient.BaseOnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
