package unnamed;

import java.io.InputStream;

/** Stand-in for the Google Mobile Ads SDK's internal remote-signals task base (ads are not rebuilt): the connection state and the result it fills. */
public abstract class RemoteSignalsTaskBase implements BaseServiceClient.ConnectionCallbacks, BaseServiceClient.ConnectionFailedListener {
    public final Object lock = new Object();
    public boolean connectionHandled;
    /** Whether the request was started (the client asked to connect). */
    public boolean started;
    public Object request;
    /** The URL a URL-and-cache-key task fetches. */
    public String url;
    public RemoteSignalsClient client;
    public final SettableFutureWrapper<InputStream> resultFuture = new SettableFutureWrapper<>();

    /** Goes on with the request once its result is in; nothing is left to do here. */
    public void processRequest() {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
    }
}
