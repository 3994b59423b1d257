/*
 * Checks network connectivity and compares it with the provider's stored flag. Only when the two
 * differ does it update the flag and queue a listener notification carrying the active network
 * type and the new state.
 */
package unnamed;

public final class StatusChangeTask extends Task2 {
    public final NetworkProvider provider;

    public StatusChangeTask(NetworkProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void run() {
        boolean connected = NetworkProvider.isNetworkConnected();
        NetworkProvider provider = this.provider;
        if (provider.connected != connected) {
            provider.connected = connected;
            NetworkState state = new NetworkState(NetworkProvider.getActiveNetworkType(), this.provider.connected);
            provider.execute(new NotifyListenersTask(provider, state));
        }

    }
}
