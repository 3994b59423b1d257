package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

/** Stand-in for the Google Mobile Ads SDK's internal remote-signals service client (ads are not rebuilt): no service is bound. */
public class RemoteSignalsClient {
    public RemoteSignalsClient(Context context, Looper looper, BaseServiceClient.ConnectionCallbacks callbacks,
            BaseServiceClient.ConnectionFailedListener failedListener) {
    }

    /** Starts binding the service; there is no service to bind here. */
    public void connect() {
    }

    public Service getService() {
        return (request, callback) -> {
            throw new RemoteException("no signals service");
        };
    }

    public interface Service {
        void fetchSignals(Object request, RemoteSignalsCallback callback) throws RemoteException;

        default void fetchUrl(String url, RemoteSignalsCallback callback) throws RemoteException {
            fetchSignals(url, callback);
        }

        default void fetchCacheKey(String cacheKey, RemoteSignalsCallback callback) throws RemoteException {
            fetchSignals(cacheKey, callback);
        }
    }
}
