package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

/** Stand-in for a Play services internal (not rebuilt): the builder of the sign-in API's client; no client is built (Play services sign-in is not rebuilt). */
public class EmailSignInClientBuilder extends Api.AbstractClientBuilder<SignInClient, EmailSignInOptions> {
    @Override
    public ApiClient2.Client buildClient(Context context, Looper looper, ApiClientSettings settings, Object options,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        return null;
    }
}
