package unnamed;

import java.util.Map;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the video player that dispatches precache events. */
public class Dispatcher {
    public static void dispatchEvent(Dispatcher owner, String event, Map<String, ?> params) {
    }
}
