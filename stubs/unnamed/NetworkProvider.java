package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * Publishes the device's network state each time connectivity changes, and once to every new
 * subscriber.
 */
public final class NetworkProvider extends BaseProvider<NetworkState> {
    public boolean connected;

    public BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            execute(new StatusChangeTask(NetworkProvider.this));
        }
    };

    public NetworkProvider() {
        super("NetworkProvider");
        connected = isNetworkConnected();
        Context context = AppContext.context;
        // Without an app context changes are never seen; subscribers still get the state once.
        if (context != null) {
            context.registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    public void subscribe(final LocationResultCallback<NetworkState> observer) {
        super.subscribe(observer);
        execute(() -> observer.onResult(new NetworkState(getActiveNetworkType(), connected)));
    }

    public static NetworkInfo activeNetwork() {
        Context context = AppContext.context;
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected() {
        NetworkInfo network = activeNetwork();
        return network != null && network.isConnected();
    }

    public static NetworkState.Info getActiveNetworkType() {
        NetworkInfo network = activeNetwork();
        if (network == null || !network.isConnected()) {
            return NetworkState.Info.NONE_OR_UNKNOWN;
        }
        switch (network.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkState.Info.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkState.Info.CELL;
            default:
                return NetworkState.Info.NETWORK_AVAILABLE;
        }
    }
}
