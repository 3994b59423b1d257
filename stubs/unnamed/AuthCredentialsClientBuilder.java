package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

// Stand-in for a Play services sign-in internal (sign-in is not rebuilt): makes the credentials API's client.
public final class AuthCredentialsClientBuilder extends ApiClient2.ClientBuilder<AuthCredentialsClient, AuthApi.AuthOptions> {
    @Override
    public ApiClient2.Client buildClient(Context context, Looper looper, ApiClientSettings settings, Object options,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        return new AuthCredentialsClient();
    }
}
