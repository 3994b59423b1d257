/*
 * Decides which heartbeat to report for an SDK. It asks one process-wide HeartbeatStore, created
 * lazily under the class lock on first construction, whether an SDK-specific heartbeat and a
 * global heartbeat are each due at the same instant.
 */
package unnamed;

import android.content.Context;

public class HeartbeatInfoImpl implements HeartbeatInfo {
    public HeartbeatStore store;

    public HeartbeatInfoImpl(Context context) {
        synchronized (HeartbeatStore.class) {
            if (HeartbeatStore.instance == null) {
                HeartbeatStore.instance = new HeartbeatStore(context);
            }
            store = HeartbeatStore.instance;
        }
    }

    @Override
    public HeartbeatInfo.Type getHeartbeatType(String sdk) {
        // One timestamp feeds both checks, so the two answers refer to the same moment.
        long now = System.currentTimeMillis();
        boolean sdkHeartBeat = store.shouldSendHeartbeat(sdk, now);
        boolean globalHeartBeat;
        synchronized (store) {
            globalHeartBeat = store.shouldSendHeartbeat("fire-global", now);
        }
        if (sdkHeartBeat && globalHeartBeat) {
            return HeartbeatInfo.Type.COMBINED;
        } else if (globalHeartBeat) {
            return Type.GLOBAL;
        } else if (sdkHeartBeat) {
            return Type.SDK;
        } else {
            return Type.NONE;
        }
    }
}
