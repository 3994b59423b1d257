package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

// Stand-in for a Play services location internal: the client of the location service (Play services are not on this device; it never connects).
public final class LocationServicesClient implements ApiClient2.Client {
    public LocationServicesClient(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks callbacks,
            GoogleApiClient.OnConnectionFailedListener failedListener, String tag, ApiClientSettings settings) {
    }
}
