/*
 * A client factory that builds nothing: buildClient casts the options to ClientOptions, where a
 * wrong type throws ClassCastException, and otherwise always throws NoSuchMethodError.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class UnsupportedClientFactory extends ApiClient2.ClientFactory {
    @Override
    public final ApiClient2.Client buildClient(Context context, Looper looper, ApiClientSettings settings, Object options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        ClientOptions clientOptions = (ClientOptions) options;
        throw new NoSuchMethodError();
    }
}
