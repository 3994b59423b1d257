package unnamed;

import android.content.Context;
import android.os.Looper;

// Stand-in for an internal of the ads SDK: the client that sends a blocked-impression report to its
// Play services endpoint; there is no such service here, so it connects to nothing.
public class ImpressionEngine {
    public final Object lock = new Object();
    public final Client client = new Client();
    public final BlockedImpressionEvent event;
    public boolean started;

    public ImpressionEngine(Context context, Looper looper, BlockedImpressionEvent event) {
        this.event = event;
    }

    public static class Client {
        public void connect() {
        }
    }
}
