package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the holder of an instream video ad's web view; it makes no views. */
public class InstreamAdHolder {
    public final Config adConfig = new Config();
    public final Config adData = adConfig;
    public final Config manager = adConfig;
    public final Config state = adConfig;
    public final BridgeFactory bridgeFactory = (size, first, second, enabled) -> null;
    public final BridgeFactory webViewFactory = bridgeFactory;

    /** The ad's settings: its event listener, video settings and held value. */
    public static class Config {
        public Object eventListener;
        public Object videoConfig;
        public Object config;
        public Object value;
    }

    /** Makes the bridge to an ad's web view. */
    public interface BridgeFactory {
        AdBridge createBridge(AdSizeParcel size, Object first, Object second, boolean enabled);

        default AdBridge create(AdSizeParcel size, Object first, Object second, boolean enabled) {
            return createBridge(size, first, second, enabled);
        }
    }

    public InstreamAdHolder(AdRequestDelegate delegate, Executor executor, Object config) {
    }

    public void register(AdBridge bridge) {
    }

    public void attachWebView(AdBridge bridge) {
    }
}
