package unnamed;

/** Stand-in for a Firebase internal (the heartbeat info interface; Firebase is not rebuilt). */
public interface HeartbeatInfo {
    enum Type {
        NONE, SDK, GLOBAL, COMBINED
    }

    Type getHeartbeatType(String sdk);
}
