package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

/** Stand-in for Google Play services' builder of the SMS retriever client (no Play services here: it builds none). */
public final class SmsClientBuilder extends ApiClient2.Builder<SmsRetrieverClient, ApiClient2.Options.None> {
    @Override
    public ApiClient2.Client buildClient(Context context, Looper looper, ApiClientSettings settings, Object options,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        return null;
    }
}
