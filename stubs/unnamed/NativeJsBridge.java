package unnamed;

import java.util.Map;

/** Stand-in for the Google Mobile Ads SDK's internal native JS bridge (ads are not rebuilt): messages go nowhere. */
public class NativeJsBridge {
    public final Messenger messenger = new Messenger();
    public final Messenger messageSender = messenger;

    public static class Messenger {
        public void send(String name, Map params) {
        }
    }
}
