package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

// Stand-in for a Play services sign-in internal (sign-in is not rebuilt): makes the auth proxy API's client.
public final class ProxyClientBuilder extends ApiClient2.ClientBuilder<ProxyKey, EmptyCallback> {
    @Override
    public ApiClient2.Client buildClient(Context context, Looper looper, ApiClientSettings settings, Object options,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        return new ProxyKey();
    }
}
