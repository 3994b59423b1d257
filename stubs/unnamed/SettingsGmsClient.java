package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

// Stand-in for Play services' GmsClient (the name is taken here by another stand-in): the base client of a bound Play service with client settings; it never connects.
public abstract class SettingsGmsClient extends BaseGmsClient {
    public SettingsGmsClient(Context context, Looper looper, int serviceId, ApiClientSettings settings,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        super(context, looper, serviceId, null, null, null);
    }

    // The features the service must offer.
    public Feature[] getApiFeatures() {
        return new Feature[0];
    }
}
