package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a feature of the network client. */
public class NetworkFeature {
    public final NetworkClient client;

    public NetworkFeature(NetworkClient client) {
        this.client = client;
    }
}
