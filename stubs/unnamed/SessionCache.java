package unnamed;

// Stand-in for an internal of the ads SDK: the ad inspector's request log; it records nothing.
public class SessionCache {
    public void logEvent(AdSlot2 slot, AdConfig2 config, int code, AdErrorException error, long latencyMillis) {
    }
}
