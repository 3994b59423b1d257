/*
 * Builds a LocationServicesClient under the name locationServices, passing the context, looper,
 * connection callbacks and client settings straight through. The options object is cast to
 * NoOptions, so any other options type throws.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class LocationServicesClientFactory extends ApiClient2.ClientBuilder {
    @Override
    public final ApiClient2.Client buildClient(Context context, Looper looper, ApiClientSettings clientConfig, Object obj, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        ApiClient2.Options.NoOptions options = (ApiClient2.Options.NoOptions) obj;
        return new LocationServicesClient(context, looper, callbacks, onConnectionFailedListener, "locationServices", clientConfig);
    }
}
