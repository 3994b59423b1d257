package unnamed;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * The device's network as NetworkProvider publishes it: its kind (info) and whether it is
 * connected.
 */
public final class NetworkState {
    public final Info info;
    public final boolean connected;

    public NetworkState(Info info, boolean connected) {
        this.info = info;
        this.connected = connected;
    }

    /** The kind of network, with the number the agent reports for it (fl.network.status). */
    public enum Info {
        NONE_OR_UNKNOWN(0),
        NETWORK_AVAILABLE(1),
        WIFI(2),
        CELL(3);

        public final int type;

        Info(int type) {
            this.type = type;
        }
    }

    @Override
    public String toString() {
        return "NetworkState{" + info + ", connected=" + connected + "}";
    }
}
