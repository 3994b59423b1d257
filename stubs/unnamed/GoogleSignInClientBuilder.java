package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

// Stand-in for a Play services sign-in internal (sign-in is not rebuilt): makes the Google sign-in client.
public final class GoogleSignInClientBuilder extends ApiClient2.ClientBuilder<GoogleApiOptions, GoogleSignInOptions> {
    @Override
    public ApiClient2.Client buildClient(Context context, Looper looper, ApiClientSettings settings, Object options,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        return new GoogleApiOptions((GoogleSignInOptions) options);
    }
}
