/*
 * Completes the wrapped future exceptionally whenever a connection attempt fails, passing a
 * generic RuntimeException instead of the ConnectionResult.
 */
package unnamed;

public final class ConnectionFailureListener implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final SettableFutureWrapper callback;

    public ConnectionFailureListener(SettableFutureWrapper settableFutureWrapper) {
        this.callback = settableFutureWrapper;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.callback.setException(new RuntimeException("Connection failed."));
    }
}
