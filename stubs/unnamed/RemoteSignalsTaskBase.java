package unnamed;

import java.io.InputStream;

/** Stand-in for the Google Mobile Ads SDK's internal remote-signals task base (ads are not rebuilt): the connection state and the result it fills. */
public abstract class RemoteSignalsTaskBase implements BaseServiceClient.ConnectionCallbacks, BaseServiceClient.ConnectionFailedListener {
    public final Object lock = new Object();
    public boolean connectionHandled;
    public Object request;
    public RemoteSignalsClient client;
    public final SettableFutureWrapper<InputStream> resultFuture = new SettableFutureWrapper<>();

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
    }
}
