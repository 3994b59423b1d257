package unnamed;

import android.content.Context;

/** Stand-in for a Firebase internal (the heartbeat store; Firebase is not rebuilt): no heartbeat is ever due. */
public class HeartbeatStore {
    public static HeartbeatStore instance;

    public HeartbeatStore(Context context) {
    }

    public boolean shouldSendHeartbeat(String sdk, long now) {
        return false;
    }
}
