package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the holder of the ad page a lifecycle destroyer tears down. */
public class BridgeHolder {
    public final AdBridge bridge;

    public BridgeHolder(AdBridge bridge) {
        this.bridge = bridge;
    }
}
