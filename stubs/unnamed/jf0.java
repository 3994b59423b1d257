package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

// Stand-in for a Play services internal: the base client of a bound Play service with client settings; it never connects.
public abstract class jf0 extends BaseGmsClient {
    public jf0(Context context, Looper looper, int serviceId, ApiClientSettings settings,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        super(context, looper, serviceId, null, null, null);
    }

    // The features the service must offer.
    public xa0[] y() {
        return new xa0[0];
    }
}
